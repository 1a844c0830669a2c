// Stand-in for MPAndroidChart (PieDataSet), which is not served from the Maven repositories here.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/** The slices and how they are drawn; sizes are in dp. */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace, selectionShift = 18f;
    private boolean drawValues = true;
    private final MPPointF iconsOffset = new MPPointF(0f, 0f);

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel() { return label; }
    public int getEntryCount() { return entries.size(); }
    public PieEntry getEntryForIndex(int index) { return entries.get(index); }

    /** Slice i takes colour i, repeating the list; with no colours every slice is light blue. */
    public int getColor(int index) { return colors.isEmpty() ? Color.rgb(140, 234, 255) : colors.get(index % colors.size()); }
    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = colors; }

    /** The gap drawn between neighbouring slices. */
    public float getSliceSpace() { return sliceSpace; }
    public void setSliceSpace(float dp) { sliceSpace = dp; }
    /** How far a selected slice moves out from the centre. */
    public float getSelectionShift() { return selectionShift; }
    public void setSelectionShift(float dp) { selectionShift = dp; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    /** Callers' entries carry no icons (PieEntry holds a value and a label), so there are none to show or hide. */
    public void setDrawIcons(boolean enabled) {}
    /** Where icons would sit; callers move it in place. */
    public MPPointF getIconsOffset() { return iconsOffset; }
}

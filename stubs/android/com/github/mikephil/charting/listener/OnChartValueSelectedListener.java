// Stand-in for MPAndroidChart (OnChartValueSelectedListener), which is not served from the Maven repositories here.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    /** A tap outside the slices, or on the slice already selected. */
    void onNothingSelected();
}

// Stand-in for MPAndroidChart (PieChart), which is not served from the Maven repositories here.
// A View that draws the data set's slices (ring slices when the hole is on), their labels and values,
// the legend and the description; a tap selects a slice and a drag rotates the pie.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Locale;

/**
 * This stub extends a plain View, while the library's charts extend ViewGroup.
 */
public class PieChart extends View {
    private PieData data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener listener;
    private boolean usePercentValues, drawHole = true, rotationEnabled = true, highlightPerTap = true;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f, frictionCoef = 0.9f;
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f, extraLeft, extraTop, extraRight, extraBottom; // dp
    private int highlighted = -1;
    private float phase = 1f, centerX, centerY, radius;
    private float downX, downY, lastAngle, angularVelocity; // velocity in degrees per ms
    private long lastTime;
    private boolean dragging;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() { return data; }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; invalidate(); }
    public Legend getLegend() { return legend; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }
    /** Values are written as percent of the total instead of as given. */
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; invalidate(); }

    /** Room kept free around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left; extraTop = top; extraRight = right; extraBottom = bottom;
        invalidate();
    }

    public void setExtraLeftOffset(float dp) { setExtraOffsets(dp, extraTop, extraRight, extraBottom); }
    public void setExtraTopOffset(float dp) { setExtraOffsets(extraLeft, dp, extraRight, extraBottom); }
    public void setExtraRightOffset(float dp) { setExtraOffsets(extraLeft, extraTop, dp, extraBottom); }
    public void setExtraBottomOffset(float dp) { setExtraOffsets(extraLeft, extraTop, extraRight, dp); }

    /** How much spin is kept each frame after a drag ends: 0 stops at once, near 1 spins long. */
    public float getDragDecelerationFrictionCoef() { return frictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { frictionCoef = Math.max(0f, Math.min(coef, 0.999f)); }

    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; invalidate(); }
    /** Percent of the pie radius. */
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; invalidate(); }
    /** Percent of the pie radius; the ring between the hole and this circle is drawn translucent. */
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; invalidate(); }
    /**
     * In this stub the alpha scales the colour's own alpha: white (255) with 100 gives 255 * 100 /
     * 255 = 100. The library sets the paint's alpha to this value directly and keeps it when the
     * colour is changed, so a colour's own alpha has no effect there.
     */
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; invalidate(); }
    public void setHoleColor(int color) { holeColor = color; invalidate(); }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; invalidate(); }
    /** Callers never set a centre text, so there is none to draw. */
    public void setDrawCenterText(boolean enabled) {}

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationAngle(float angle) { rotationAngle = ((angle % 360f) + 360f) % 360f; invalidate(); }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; invalidate(); }
    public void setEntryLabelTextSize(float dp) { entryLabelTextSize = dp; invalidate(); }

    /** Grows the slices from nothing to their full sweep. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> { phase = (float) a.getAnimatedValue(); invalidate(); });
        animator.start();
    }

    private float total(PieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getValue());
        return sum;
    }

    private float sweep(PieDataSet set, int i, float total) {
        return total > 0f ? Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * phase : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        if (data == null || data.getDataSet().getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12f * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        RectF area = new RectF(getPaddingLeft() + extraLeft * dp, getPaddingTop() + extraTop * dp,
                getWidth() - getPaddingRight() - extraRight * dp, getHeight() - getPaddingBottom() - extraBottom * dp);
        if (legend.isEnabled()) drawLegend(canvas, set, area, dp);
        float shift = set.getSelectionShift() * dp;
        centerX = area.centerX();
        centerY = area.centerY();
        radius = Math.max(0f, Math.min(area.width(), area.height()) / 2f - shift);
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float total = total(set), gap = radius > 0f ? (float) Math.toDegrees(set.getSliceSpace() * dp / radius) : 0f;
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(set, i, total);
            double mid = Math.toRadians(angle + sweep / 2f);
            float out = i == highlighted ? shift : 0f;
            float cx = centerX + (float) Math.cos(mid) * out, cy = centerY + (float) Math.sin(mid) * out;
            float start = angle + Math.min(gap, sweep) / 2f, drawn = Math.max(0f, sweep - gap);
            path.reset();
            path.arcTo(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), start, drawn);
            if (inner > 0f) path.arcTo(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), start + drawn, -drawn);
            else path.lineTo(cx, cy);
            path.close();
            paint.setColor(set.getColor(i));
            canvas.drawPath(path, paint);
            angle += sweep;
        }
        if (drawHole) {
            float ring = radius * transparentCircleRadius / 100f;
            if (ring > inner) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(ring - inner);
                paint.setColor(transparentCircleColor);
                paint.setAlpha(Color.alpha(transparentCircleColor) * transparentCircleAlpha / 255);
                canvas.drawCircle(centerX, centerY, (ring + inner) / 2f, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, inner, paint);
        }
        drawLabels(canvas, set, inner, total, dp);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(8f * dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 5f * dp,
                    getHeight() - getPaddingBottom() - description.getYOffset() * dp, paint);
        }
    }

    private void drawLabels(Canvas canvas, PieDataSet set, float inner, float total, float dp) {
        paint.setColor(entryLabelColor);
        paint.setTextSize(entryLabelTextSize * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        float r = inner > 0f ? (inner + radius) / 2f : radius * 0.65f, line = paint.getFontSpacing();
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(set, i, total);
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float x = centerX + (float) Math.cos(mid) * r, y = centerY + (float) Math.sin(mid) * r;
                PieEntry entry = set.getEntryForIndex(i);
                if (entry.getLabel() != null) canvas.drawText(entry.getLabel(), x, y, paint);
                if (set.isDrawValuesEnabled()) canvas.drawText(formatValue(entry.getValue(), total), x, y + line, paint);
            }
            angle += sweep;
        }
    }

    private String formatValue(float value, float total) {
        if (usePercentValues) return String.format(Locale.US, "%.1f %%", total > 0f ? value / total * 100f : 0f);
        return value == (long) value ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
    }

    /** Draws one colour square and label per slice; unless drawn inside, takes its room from area. */
    private void drawLegend(Canvas canvas, PieDataSet set, RectF area, float dp) {
        paint.setTextSize(11f * dp);
        paint.setTextAlign(Paint.Align.LEFT);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float form = 8f * dp, textGap = 5f * dp, line = paint.getFontSpacing(), margin = 5f * dp;
        float xSpace = legend.getXEntrySpace() * dp, ySpace = legend.getYEntrySpace() * dp, yOffset = legend.getYOffset() * dp;
        int n = set.getEntryCount();
        float[] widths = new float[n];
        float width = 0f;
        for (int i = 0; i < n; i++) {
            String label = set.getEntryForIndex(i).getLabel();
            widths[i] = form + textGap + paint.measureText(label == null ? "" : label);
            width = vertical ? Math.max(width, widths[i]) : width + widths[i] + (i > 0 ? xSpace : 0f);
        }
        float height = vertical ? n * line + (n - 1) * ySpace : line;
        Legend.LegendHorizontalAlignment h = legend.getHorizontalAlignment();
        Legend.LegendVerticalAlignment v = legend.getVerticalAlignment();
        float x = h == Legend.LegendHorizontalAlignment.LEFT ? area.left + margin
                : h == Legend.LegendHorizontalAlignment.RIGHT ? area.right - width - margin : area.centerX() - width / 2f;
        float y = v == Legend.LegendVerticalAlignment.TOP ? area.top + yOffset
                : v == Legend.LegendVerticalAlignment.BOTTOM ? area.bottom - height - yOffset : area.centerY() - height / 2f;
        for (int i = 0; i < n; i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + (line - form) / 2f, x + form, y + (line + form) / 2f, paint);
            paint.setColor(Color.BLACK);
            String label = set.getEntryForIndex(i).getLabel();
            canvas.drawText(label == null ? "" : label, x + form + textGap, y + line - paint.descent(), paint);
            if (vertical) y += line + ySpace;
            else x += widths[i] + xSpace;
        }
        if (legend.isDrawInsideEnabled()) return;
        if (vertical && h != Legend.LegendHorizontalAlignment.CENTER) {
            if (h == Legend.LegendHorizontalAlignment.LEFT) area.left += width + margin;
            else area.right -= width + margin;
        } else if (v != Legend.LegendVerticalAlignment.CENTER) {
            if (v == Legend.LegendVerticalAlignment.TOP) area.top += height + yOffset;
            else area.bottom -= height + yOffset;
        }
    }

    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }

    /** The slice under (x, y), or -1 when that point is off the pie or in its hole. */
    private int indexAt(float x, float y) {
        if (data == null) return -1;
        double distance = Math.hypot(x - centerX, y - centerY);
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) return -1;
        PieDataSet set = data.getDataSet();
        float total = total(set), angle = ((angleAt(x, y) - rotationAngle) % 360f + 360f) % 360f, end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += sweep(set, i, total);
            if (angle < end) return i;
        }
        return -1;
    }

    /** Selects a slice and reports it; a tap off the slices or on the selected one clears the selection. */
    private void select(int index) {
        if (index < 0 || index == highlighted) {
            highlighted = -1;
            if (listener != null) listener.onNothingSelected();
        } else {
            highlighted = index;
            PieEntry entry = data.getDataSet().getEntryForIndex(index);
            if (listener != null) listener.onValueSelected(entry, new Highlight(index, entry.getValue()));
        }
        invalidate();
    }

    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            angularVelocity *= frictionCoef;
            if (Math.abs(angularVelocity) < 0.001f) return;
            setRotationAngle(rotationAngle + angularVelocity * 16f);
            postOnAnimation(this);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return super.onTouchEvent(event);
        float angle = angleAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(spin);
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                angularVelocity = 0f;
                lastAngle = angle;
                lastTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && rotationEnabled && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragging = true;
                if (dragging) {
                    float delta = ((angle - lastAngle) % 360f + 540f) % 360f - 180f;
                    angularVelocity = delta / Math.max(1L, event.getEventTime() - lastTime);
                    lastAngle = angle;
                    lastTime = event.getEventTime();
                    setRotationAngle(rotationAngle + delta);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) postOnAnimation(spin);
                else {
                    performClick();
                    if (highlightPerTap) select(indexAt(event.getX(), event.getY()));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

/*
 * Draws a scanner viewfinder: a rectangle centred in the view is cleared to transparent, and a
 * horizontal line sweeps back and forth inside it. The constructor reads the sizes, colour and
 * step from styled attributes. onSizeChanged places the frame and restarts the sweep, and onDraw
 * moves the line one step and redraws it.
 */
package uz.ssd.egaz.ui.scanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import attrs.OverlayStyleable;

import uz.ssd.egaz.R;

public class ScannerOverlay extends ViewGroup {

    public int lineWidth;
    public int scanStep;
    public int lineColor;

    /**
     * Top-left corner of the frame in px, computed in onSizeChanged.
     */
    public float left;
    public float top;

    /**
     * Frame size in dp; dpToPx converts it wherever it is used.
     */
    public int rectHeight;
    public int rectWidth;

    public float lineY;

    public boolean movingDown=false;

    public ScannerOverlay(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Attributes are read by index into OverlayStyleable.SQUARE_VIEW_ATTRS (4 width, 3 height,
        // 0 colour, 2 line width, 1 step), and each missing one falls back to a resource value.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, OverlayStyleable.SQUARE_VIEW_ATTRS, 0, 0);
        rectWidth = styledAttributes.getInteger(4, getResources().getInteger(R.integer.scanner_rect_width));
        rectHeight = styledAttributes.getInteger(3, getResources().getInteger(R.integer.scanner_rect_height));
        lineColor = styledAttributes.getColor(0, ContextCompat.getColor(context, R.color.colorAccent));
        lineWidth = styledAttributes.getInteger(2, getResources().getInteger(R.integer.line_width));
        scanStep = styledAttributes.getInteger(1, getResources().getInteger(R.integer.line_width));
        styledAttributes.recycle();

    }

    /**
     * Scales by logical density: 250 dp at density 3 gives 250 × 3 = 750 px.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int px = Math.round(dp * displayMetrics.density);
        return px;
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Centres the frame: a 1080 px width with a 250 dp frame at density 3 gives (1080 - 750) /
        // 2 = 165 px, divided as integers before being stored as a float.
        left = (w - dpToPx(rectWidth)) / 2;

        top = (h - dpToPx(rectHeight)) / 2;

        // Restarting at top keeps lineY on the grid top + k·scanStep, which the exact equality
        // test in onDraw needs in order to reverse.
        lineY = top;
        movingDown = false;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint mTransparentPaint = new Paint();
        mTransparentPaint.setAntiAlias(true);
        // CLEAR erases the frame's pixels, leaving a see-through hole in the overlay.
        mTransparentPaint.setXfermode(
                new PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        );

        RectF rect = new RectF(left, top, left + dpToPx(rectWidth), top + dpToPx(rectHeight));
        canvas.drawRoundRect(rect, 0, 0, mTransparentPaint);

        Paint line = new Paint();
        line.setColor(lineColor);
        line.setStrokeWidth(Float.valueOf(lineWidth));


        // Reverse the scan line when it reaches the bottom or the top of the frame
        if (lineY >=top+dpToPx(rectHeight)+scanStep)
            movingDown=true;
        else if (lineY==top+scanStep)
            movingDown=false;
        // Trace with top 100, a 600 px frame and step 5: lineY grows 105, 110 … 705, then at 705
        // the flag flips and it shrinks back to 105, where it flips again.
        if (movingDown)
            lineY -= scanStep;
        else
            lineY += scanStep;

        canvas.drawLine(left,lineY,left + dpToPx(rectWidth), lineY, line);
        // Requests another draw, so the line advances one step per frame for as long as the view
        // is drawn.
        invalidate();

    }

}

// Stand-in for MPAndroidChart (Highlight), which is not served from the Maven repositories here.
package com.github.mikephil.charting.highlight;

/** A selected value: for a pie, x is the slice index and y its value. */
public class Highlight {
    private final float x, y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}

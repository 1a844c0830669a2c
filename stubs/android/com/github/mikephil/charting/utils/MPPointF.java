// Stand-in for MPAndroidChart (MPPointF), which is not served from the Maven repositories here.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

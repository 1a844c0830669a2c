// Stand-in for MPAndroidChart (ComponentBase), which is not served from the Maven repositories here.
package com.github.mikephil.charting.components;

/** What the chart's description and legend share: whether they are drawn, and a vertical offset in dp. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float yOffset = 5f;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float dp) { yOffset = dp; }
}

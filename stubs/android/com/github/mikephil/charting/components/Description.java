// Stand-in for MPAndroidChart (Description), which is not served from the Maven repositories here.
package com.github.mikephil.charting.components;

/** A text drawn in the chart's bottom-right corner. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}

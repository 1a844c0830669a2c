// Stand-in for MPAndroidChart (PieData), which is not served from the Maven repositories here.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() { return dataSet; }

    /** Whether slice values are written on the chart. */
    public void setDrawValues(boolean enabled) { dataSet.setDrawValues(enabled); }
}

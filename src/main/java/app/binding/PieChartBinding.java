/*
 * Holds a pie chart, its icon and two LinearLayouts named back and linBack, all supplied by the
 * caller; the constructor keeps these four and not the root.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.mikephil.charting.charts.PieChart;

public final class PieChartBinding {
    public final LinearLayout back;

    public final LinearLayout linBack;

    public final AppCompatImageView pieChartIcon;

    public final PieChart pieChartMain;

    public PieChartBinding(LinearLayout rootView, LinearLayout back, LinearLayout linBack, AppCompatImageView pieChartIcon, PieChart pieChartMain) {
        this.back = back;
        this.linBack = linBack;
        this.pieChartIcon = pieChartIcon;
        this.pieChartMain = pieChartMain;
    }
}

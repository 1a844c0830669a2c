package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab layout, toolbar and view pager of a tabbed screen. All fields are final.
 */
public final class TabsBinding {

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager viewPager;

    public TabsBinding(LinearLayout rootView, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}

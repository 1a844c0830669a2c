/*
 * Inflates fragment_tabs and binds its tab strip, toolbar and view pager, returning the inflated
 * root through getRoot. attach is passed straight to LayoutInflater.inflate.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager viewPager;

    public TabsBinding(LinearLayout rootView, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Neither final nor set by the constructor; inflate assigns it after construction, so getRoot
     * returns the inflated view only for bindings made by inflate.
     */
    private LinearLayout rootView;

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates fragment_tabs. */
    public static TabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // With attach true and a non-null parent, inflate returns parent rather than the layout's
        // own root, so the LinearLayout casts below apply to parent.
        android.view.View view = inflater.inflate(uz.ssd.egaz.R.layout.fragment_tabs, parent, attach);
        TabsBinding binding = new TabsBinding((LinearLayout) view, view.findViewById(uz.ssd.egaz.R.id.tabLayout),
            view.findViewById(uz.ssd.egaz.R.id.toolbar), view.findViewById(uz.ssd.egaz.R.id.viewPager));
        binding.rootView = (LinearLayout) view;
        return binding;
    }
}

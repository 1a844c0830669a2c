// Stand-in for AHBottomNavigation (AHBottomNavigationAdapter), which is not served from the Maven repositories here.
package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/** Turns the visible items of a menu resource (title and icon) into bottom navigation tabs. */
public class AHBottomNavigationAdapter {
    private final Menu menu;

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        menu = new PopupMenu(activity, null).getMenu();
        new MenuInflater(activity).inflate(menuRes, menu);
    }

    public void setupWithBottomNavigation(AHBottomNavigation bottomNavigation) {
        List<AHBottomNavigationItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) items.add(new AHBottomNavigationItem(String.valueOf(item.getTitle()), item.getIcon()));
        }
        bottomNavigation.addItems(items);
    }
}

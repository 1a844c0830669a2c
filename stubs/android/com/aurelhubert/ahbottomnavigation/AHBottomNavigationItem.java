// Stand-in for AHBottomNavigation (AHBottomNavigationItem), which is not served from the Maven repositories here.
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

/** One tab: its title and icon (the icon may be null). */
public class AHBottomNavigationItem {
    private final String title;
    private final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}

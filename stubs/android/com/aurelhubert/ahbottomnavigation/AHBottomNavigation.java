// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation), which is not served from the
// Maven repositories here. A row of tabs (icon above title) with text badges.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    /**
     * The library also has a SHOW_WHEN_ACTIVE_FORCE title state, which this stub's enum lacks.
     */
    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    /** Return true to accept the selection; wasSelected is true when the tab was already current. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private OnTabSelectedListener listener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int currentItem;
    private int defaultBackgroundColor = Color.WHITE;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private float activeTitleSp = 14f, inactiveTitleSp = 12f;
    private int activeBadgeMargin, inactiveBadgeMargin;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        for (AHBottomNavigationItem item : newItems) {
            int position = items.size();
            items.add(item);
            notifications.add(new AHNotification());
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
            badge.setPadding(8, 0, 8, 0);
            tab.addView(title, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
            tab.addView(badge, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            tab.setOnClickListener(v -> setCurrentItem(position));
            addView(tab, new LayoutParams(0, -1, 1f));
            titles.add(title);
            badges.add(badge);
        }
        refresh();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Asks the listener first; a refused selection leaves the current tab as it is. */
    public void setCurrentItem(int position) {
        // There is no bounds check here, so a position past the last tab is stored and leaves
        // every tab drawn as unselected. The library logs a warning for such a position and keeps
        // the current tab.
        if (listener != null && !listener.onTabSelected(position, position == currentItem)) return;
        currentItem = position;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public void setTitleTextSizeInSp(float activeSize, float inactiveSize) {
        activeTitleSp = activeSize;
        inactiveTitleSp = inactiveSize;
        refresh();
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        refresh();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    /** Horizontal offsets of the badge from the tab's centre, for the current and the other tabs. */
    public void setNotificationMarginLeft(int activeMargin, int inactiveMargin) {
        activeBadgeMargin = activeMargin;
        inactiveBadgeMargin = inactiveMargin;
        refresh();
    }

    public void setNotification(AHNotification notification, int itemPosition) {
        notifications.set(itemPosition, notification == null ? new AHNotification() : notification);
        refresh();
    }

    public void hideBottomNavigation(boolean withAnimation) {
        slideTo(getHeight(), withAnimation);
    }

    public void restoreBottomNavigation(boolean withAnimation) {
        slideTo(0, withAnimation);
    }

    private void slideTo(float translationY, boolean animate) {
        if (animate) animate().translationY(translationY).setDuration(300);
        else setTranslationY(translationY);
    }

    private void refresh() {
        setBackgroundColor(defaultBackgroundColor);
        for (int i = 0; i < items.size(); i++) {
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            TextView title = titles.get(i);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            title.setText(showTitle ? items.get(i).getTitle() : "");
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? activeTitleSp : inactiveTitleSp);
            Drawable icon = items.get(i).getDrawable();
            if (icon != null) {
                icon = icon.mutate();
                icon.setTint(color);
            }
            title.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            AHNotification notification = notifications.get(i);
            TextView badge = badges.get(i);
            badge.setVisibility(notification.isEmpty() ? GONE : VISIBLE);
            badge.setText(notification.getText());
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(100f);
            background.setColor(notification.getBackgroundColor() != 0 ? notification.getBackgroundColor() : Color.RED);
            badge.setBackground(background);
            badge.setTranslationX(selected ? activeBadgeMargin : inactiveBadgeMargin);
        }
    }
}

// Stand-in for AHBottomNavigation (AHNotification), which is not served from the Maven repositories here.
package com.aurelhubert.ahbottomnavigation.notification;

/** A badge for one tab; an empty one (no text) shows nothing. */
public class AHNotification {
    private String text;
    private int backgroundColor;

    public boolean isEmpty() {
        return text == null || text.isEmpty();
    }

    public String getText() {
        return text;
    }

    /** 0 when no colour was given. */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static class Builder {
        private final AHNotification notification = new AHNotification();

        public Builder setText(String text) {
            notification.text = text;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            notification.backgroundColor = color;
            return this;
        }

        public AHNotification build() {
            return notification;
        }
    }
}

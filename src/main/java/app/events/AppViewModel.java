/*
 * AnalyticsReporter subclass that only passes the Application to its superclass constructor.
 */
package app.events;

import android.app.Application;

import analytics.AnalyticsReporter;

public final class AppViewModel extends AnalyticsReporter {

    public AppViewModel(Application application) {
        super(application);
    }

}

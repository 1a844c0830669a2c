// Stand-in for AppMetrica (YandexMetrica), which is not served from the Maven repositories here.
// Nothing goes over the network: reported events are kept in memory, in REPORTED_EVENTS, oldest first.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    /** One reported event; value is null for an event reported by name alone. */
    public static final class ReportedEvent {
        public final String apiKey, name, value;

        ReportedEvent(String apiKey, String name, String value) {
            this.apiKey = apiKey;
            this.name = name;
            this.value = value;
        }
    }

    public static final List<ReportedEvent> REPORTED_EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, IReporter> REPORTERS = new HashMap<>();
    private static YandexMetricaConfig config;

    private YandexMetrica() {}

    public static synchronized void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    /** Sessions from activity tracking are counted on the server, which is not reached here. */
    public static void enableActivityAutoTracking(Application application) {}

    public static synchronized IReporter getReporter(Context context, String apiKey) {
        IReporter reporter = REPORTERS.get(apiKey);
        if (reporter == null) {
            reporter = new IReporter() {
                @Override public void reportEvent(String eventName) { record(apiKey, eventName, null); }
                @Override public void reportEvent(String eventName, String jsonValue) { record(apiKey, eventName, jsonValue); }
            };
            REPORTERS.put(apiKey, reporter);
        }
        return reporter;
    }

    private static void record(String apiKey, String name, String value) {
        REPORTED_EVENTS.add(new ReportedEvent(apiKey, name, value));
        YandexMetricaConfig c = config;
        if (c != null && Boolean.TRUE.equals(c.logs)) Log.i("AppMetrica", "Event " + name + (value == null ? "" : " " + value));
    }
}

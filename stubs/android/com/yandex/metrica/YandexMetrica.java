// Stand-in for AppMetrica (YandexMetrica), which is not served from the Maven repositories here.
// Nothing goes over the network: a reported event is written to the log when the config asks for logs.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class YandexMetrica {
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
                @Override public void reportEvent(String eventName) { record(eventName, null); }
                @Override public void reportEvent(String eventName, String jsonValue) { record(eventName, jsonValue); }
            };
            REPORTERS.put(apiKey, reporter);
        }
        return reporter;
    }

    private static void record(String name, String value) {
        YandexMetricaConfig c = config;
        if (c != null && Boolean.TRUE.equals(c.logs)) Log.i("AppMetrica", "Event " + name + (value == null ? "" : " " + value));
    }
}

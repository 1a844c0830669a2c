// Stand-in for AppMetrica (YandexMetricaConfig), which is not served from the Maven repositories here.
// Only the logs switch has an effect here; app version, session timeout, crash reports and location
// go to the AppMetrica server, which is not reached.
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final Boolean logs;

    private YandexMetricaConfig(Builder b) {
        logs = b.logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private Boolean logs;

        private Builder(String apiKey) {
            if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API key is empty");
        }

        public Builder withLogs() { logs = true; return this; }
        public Builder withLocationTracking(boolean enabled) { return this; }
        public Builder withCrashReporting(boolean enabled) { return this; }
        public Builder withAppVersion(String version) { return this; }
        public Builder withSessionTimeout(int seconds) { return this; }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}

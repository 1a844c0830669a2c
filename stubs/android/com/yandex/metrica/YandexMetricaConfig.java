// Stand-in for AppMetrica (YandexMetricaConfig), which is not served from the Maven repositories here.
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;
    public final String appVersion;
    public final Integer sessionTimeout;
    public final Boolean crashReporting;
    public final Boolean locationTracking;
    public final Boolean logs;

    private YandexMetricaConfig(Builder b) {
        apiKey = b.apiKey;
        appVersion = b.appVersion;
        sessionTimeout = b.sessionTimeout;
        crashReporting = b.crashReporting;
        locationTracking = b.locationTracking;
        logs = b.logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private String appVersion;
        private Integer sessionTimeout;
        private Boolean crashReporting;
        private Boolean locationTracking;
        private Boolean logs;

        private Builder(String apiKey) {
            if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API key is empty");
            this.apiKey = apiKey;
        }

        public Builder withLogs() { logs = true; return this; }
        public Builder withLocationTracking(boolean enabled) { locationTracking = enabled; return this; }
        public Builder withCrashReporting(boolean enabled) { crashReporting = enabled; return this; }
        public Builder withAppVersion(String version) { appVersion = version; return this; }
        public Builder withSessionTimeout(int seconds) { sessionTimeout = seconds; return this; }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}

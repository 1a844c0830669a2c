// Stand-in for Firebase Remote Config (FirebaseRemoteConfigSettings), which is not served from the Maven
// repositories here. The app only builds the default settings.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {}

    public static final class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

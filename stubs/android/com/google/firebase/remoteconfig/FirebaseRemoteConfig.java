// Stand-in for Firebase Remote Config (FirebaseRemoteConfig), which is not served from the Maven
// repositories here. Getters read the activated values and, for a key without one, give the library's
// static defaults ("" and false). There is no Remote Config backend to reach and the app sets no
// in-app defaults, so a fetch brings no values and the activated set stays empty.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** The settings only govern fetching, which has no backend here. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Completes with false, the library's answer when no new values were fetched and activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        if (value != null && TRUE.matcher(value).matches()) return true;
        if (value == null || !FALSE.matcher(value).matches()) warn("Boolean", key);
        return false;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value != null) return value;
        warn("String", key);
        return "";
    }

    private static void warn(String type, String key) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}

// Stand-in for Firebase Remote Config (FirebaseRemoteConfig), which is not served from the Maven
// repositories here. The console's values are the settings file stubs/android/remote-config.properties
// (or the file named by the setting egaz.remoteConfig); a fetch reads it and activates its values.
// Getters read the activated values and, for a key without one, give the library's static defaults
// ("" and false); the app sets no in-app defaults.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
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

    /** Fetches the console's values from the settings file and activates them; fails when the file can't be read. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Properties console = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(System.getProperty("egaz.remoteConfig", "stubs/android/remote-config.properties")), StandardCharsets.UTF_8)) {
            console.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        active.clear();
        for (String key : console.stringPropertyNames()) active.put(key, console.getProperty(key));
        return Tasks.forResult(true);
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

/* Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, firebase-config not served): serves the values of the optional classpath resource remote-config-local.properties (key=value); fetch and activate complete at once (a fetch fails while the device has no connection); a value published (a test's own change on the console) is served by the fetches after it; defaults given by setDefaultsAsync answer for keys the fetched values lack; only the members the app and its vendored config code call. */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.c;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A fetch reads remote-config-local.properties from the class path (no server is asked) and keeps
 * its values as fetched; with no connection it fails, as the config's server can't be reached.
 * Activating makes them the values served and tells the update listeners which keys changed. The
 * same values are the config activated from the start, as a device keeps the config of an earlier run. A key with no activated value gives "", false or 0.
 */
public class FirebaseRemoteConfig {
    /** The resource a fetch reads, if the class path has it. */
    public static final String LOCAL_VALUES = "remote-config-local.properties";

    private static FirebaseRemoteConfig instance;

    private final c metadata;
    private final ConfigFetchHandler fetchHandler;
    private final ConnectivityManager connectivity;
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> published = new HashMap<>();
    private final CopyOnWriteArrayList<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();

    FirebaseRemoteConfig(Context context) {
        this.metadata = new c(context.getSharedPreferences("frc_stand_in_metadata", Context.MODE_PRIVATE));
        this.fetchHandler = new ConfigFetchHandler(metadata, new HashMap<>());
        this.connectivity = context.getSystemService(ConnectivityManager.class);
        // A device serves the config it activated last from its start on: here, the local values.
        try {
            activated.putAll(localValues());
        } catch (IOException e) {
            // nothing activated yet: a fetch reports the error
        }
    }

    private static Map<String, String> localValues() throws IOException {
        Map<String, String> map = new HashMap<>();
        Properties values = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(LOCAL_VALUES)) {
            if (in != null) {
                values.load(in);
            }
        }
        for (String key : values.stringPropertyNames()) {
            map.put(key, values.getProperty(key));
        }
        return map;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> fetch() {
        Map<String, String> values;
        try {
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                throw new IOException("The client is offline");
            }
            values = localValues();
        } catch (IOException e) {
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", 1).apply();
            }
            return Tasks.forException(new FirebaseRemoteConfigClientException("Cannot fetch " + LOCAL_VALUES, e));
        }
        synchronized (this) {
            fetched.clear();
            fetched.putAll(values);
            fetched.putAll(published);
        }
        synchronized (metadata.b) {
            metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", new Date().getTime()).apply();
        }
        return Tasks.forResult(null);
    }

    /** True when the fetched values differ from those served before. */
    public Task<Boolean> activate() {
        Set<String> updated = new HashSet<>();
        synchronized (this) {
            for (Map.Entry<String, String> entry : fetched.entrySet()) {
                if (!entry.getValue().equals(activated.get(entry.getKey()))) {
                    updated.add(entry.getKey());
                }
            }
            for (String key : activated.keySet()) {
                if (!fetched.containsKey(key)) {
                    updated.add(key);
                }
            }
            activated.clear();
            activated.putAll(fetched);
        }
        if (!updated.isEmpty()) {
            ConfigUpdate update = new ConfigUpdate(updated);
            for (ConfigUpdateListener listener : listeners) {
                listener.onUpdate(update);
            }
        }
        return Tasks.forResult(!updated.isEmpty());
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    /** Kept until removed through the registration. */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    /** A value changed on the config's console (a test's own change): the next fetch serves it. */
    public synchronized void publish(String key, String value) {
        published.put(key, value);
    }

    /** The values read when the activated ones lack a key. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    private String value(String key) {
        String value = activated.get(key);
        return value != null ? value : defaults.get(key);
    }

    public synchronized String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public synchronized boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }

    public synchronized long getLong(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Where the last fetch's status and time are kept. */
    public c getMetadataClient() {
        return metadata;
    }

    public ConfigFetchHandler getFetchHandler() {
        return fetchHandler;
    }
}

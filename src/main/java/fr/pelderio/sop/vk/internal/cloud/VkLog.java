package fr.pelderio.sop.vk.internal.cloud;

import android.content.Context;
import android.util.Pair;

import fr.pelderio.sop.vk.VirtualKey;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

/**
 * The virtual key SDK's log: (tag, message) entries queued for the cloud log, and the application
 * context the SDK's start-up provider hands it. An event names what happened, carries its
 * parameters and, once tagged with a key, the key's car; sending it queues one entry whose message
 * is the car id and the parameters as JSON.
 */
public final class VkLog {
    public static final ConcurrentLinkedQueue<Pair<String, String>> logQueue = new ConcurrentLinkedQueue<>();

    public static Context context;

    /** The phone's id (Settings.Secure.ANDROID_ID), set by the service before any event. */
    public static String deviceId;

    public enum LogLevel {
        LOG_LEVEL_DEFAULT,
        LOG_LEVEL_VERBOSE
    }

    public static class Event {
        public String name;
        public final HashMap<String, String> params = new HashMap<>();
        public VirtualKey key;

        public final void withKey(VirtualKey key) {
            this.key = key;
        }

        public final void putString(String name, String value) {
            params.put(name, value);
        }

        public final void putInt(int value, String name) {
            params.put(name, String.valueOf(value));
        }

        public final void putBytes(String name, byte[] value) {
            StringBuilder hex = new StringBuilder();
            if (value != null) {
                for (byte b : value) {
                    hex.append(String.format("%02X", b));
                }
            }
            params.put(name, hex.toString());
        }

        public final void send() {
            sendAt(LogLevel.LOG_LEVEL_DEFAULT);
        }

        /** Verbose events are kept only while the SDK's debug meta-data is on. */
        public final void sendAt(LogLevel level) {
            if (level == LogLevel.LOG_LEVEL_VERBOSE && !isDebug()) {
                return;
            }
            JSONObject message = new JSONObject();
            try {
                if (key != null) {
                    message.put("carId", key.carId);
                    message.put("vkId", key.id);
                }
                if (deviceId != null) {
                    message.put("deviceId", deviceId);
                }
                for (Map.Entry<String, String> param : params.entrySet()) {
                    message.put(param.getKey(), param.getValue());
                }
            } catch (org.json.JSONException e) {
                e.toString();
            }
            logQueue.add(new Pair<>(name, message.toString()));
        }
    }

    /** Logs the key's identity and validity as a "vkInfo" event. */
    public static void logKey(VirtualKey key) {
        if (key == null) {
            return;
        }
        Event event = new Event();
        event.withKey(key);
        event.name = "vkInfo";
        event.params.put("right", key.right);
        event.params.put("nbf", String.valueOf(key.nbf));
        event.params.put("exp", String.valueOf(key.exp));
        event.params.put("endRight", String.valueOf(key.endRight));
        event.send();
    }

    static boolean isDebug() {
        if (context == null) {
            return false;
        }
        try {
            android.os.Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    android.content.pm.PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.getBoolean("fr.pelderio.sop.vk.meta.DEBUG", false);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

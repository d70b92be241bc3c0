package fr.pelderio.sop.vk.internal.cloud;

import android.content.Context;
import android.util.Pair;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.cloud.worker.UploadLogWorker;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

/**
 * The virtual key SDK's log: (tag, message) entries queued for the cloud log, and the application
 * context the SDK's start-up provider hands it. An event names what happened and carries its
 * parameters; once tagged with a key it is uploaded for the key's car, else it is queued here.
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

        /**
         * Verbose events are kept only while the SDK's debug meta-data is on. An event tagged with
         * a key is uploaded to the VK cloud (UploadLogWorker, once a network is available); one
         * without a key stays in logQueue.
         */
        public final void sendAt(LogLevel level) {
            if (level == LogLevel.LOG_LEVEL_VERBOSE && (context == null || !VirtualKeyService.isDebugEnabled(context))) {
                return;
            }
            JSONObject message = new JSONObject();
            try {
                if (deviceId != null) {
                    message.put("deviceId", deviceId);
                }
                for (Map.Entry<String, String> param : params.entrySet()) {
                    message.put(param.getKey(), param.getValue());
                }
            } catch (org.json.JSONException e) {
                e.toString();
            }
            if (key == null || context == null) {
                logQueue.add(new Pair<>(name, message.toString()));
                return;
            }
            Data input = new Data.Builder()
                    .putString("carid", key.carId)
                    .putString("type", name)
                    .putString("param", message.toString())
                    .putString("date", UploadLogWorker.dateFormat.format(new Date()))
                    .putString("logToken", key.logToken)
                    .build();
            WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(UploadLogWorker.class)
                    .setInputData(input)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build());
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
}

package fr.pelderio.sop.vk.internal.cloud;

import android.content.Context;
import android.util.Pair;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The virtual key SDK's log: (tag, message) entries queued for the cloud log, and the application
 * context the SDK's start-up provider hands it.
 */
public final class VkLog {
    public static final ConcurrentLinkedQueue<Pair<String, String>> logQueue = new ConcurrentLinkedQueue<>();

    public static Context context;
}

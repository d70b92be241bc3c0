package com.solraren.android.sdk;

import android.net.TrafficStats;

/**
 * Tags the network traffic of the current thread with a value derived from its id.
 */
public class ThreadStatsTagger {
    /**
     * Sets the traffic stats tag of the current thread from its id masked with 0xEEFFFF00.
     */
    public static void tagCurrentThread() {
        int tag = (int)Thread.currentThread().getId() & 0xEEFFFF00;
        TrafficStats.setThreadStatsTag(tag);
    }
}

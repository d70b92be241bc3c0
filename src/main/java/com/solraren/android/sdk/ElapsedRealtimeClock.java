/*
 * Instance wrapper returning Android elapsed realtime since boot, in milliseconds.
 */
package com.solraren.android.sdk;

import android.os.SystemClock;

public class ElapsedRealtimeClock {
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}

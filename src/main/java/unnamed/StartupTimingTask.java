/*
 * Builds a cold-launch timing record on the tracker and logs the same figures in milliseconds.
 * run() locks the tracker and replaces its field i with a new CacheEntry2 tagged "cold" and the
 * launch type. It fills in the start times and three phase durations, all derived from timestamps
 * in tracker.l and the onStart time. It then hands the record to tracker.b if a session exists.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

// Records cold launch timings (in microseconds) on the tracker and logs them in milliseconds.
public final class StartupTimingTask implements Runnable {
    public final long onStartTimeUs;
    public final qkc tracker;
    public final String launchType;

    public StartupTimingTask(qkc tracker, long onStartTimeUs, String launchType) {
        this.tracker = tracker;
        this.onStartTimeUs = onStartTimeUs;
        this.launchType = launchType;
    }

    @Override
    public final void run() {
        qkc tracker = this.tracker;
        long onStartTimeUs = this.onStartTimeUs;
        String launchType = this.launchType;
        // Field i is created, filled and passed on under the tracker's lock, so other code that
        // synchronizes on the tracker never sees a half-built record.
        synchronized (tracker) {
            tracker.i = new CacheEntry2();
            tracker.i.etag = "cold";
            tracker.i.url = launchType;
            tracker.i.expiresAt = tracker.l.startEpochMicros;
            tracker.i.fetchedAt = onStartTimeUs - tracker.l.startNanos;
            HashMap<String, String> hashMap = new HashMap<>(3);
            // Each phase is the difference of two stamps. For example, endCpuTime 150000 and
            // startNanos 30000 give 120000, which is logged below as 120 ms.
            hashMap.put("ap_on_c_mus", String.valueOf(tracker.l.endCpuTime - tracker.l.startNanos));
            hashMap.put("ac_on_c_mus", String.valueOf(tracker.l.startWallTime - tracker.l.endCpuTime));
            hashMap.put("ac_on_st_mus", String.valueOf(onStartTimeUs - tracker.l.maxDuration));
            // The eal_mus entry, always "0", is added only when flag m is set.
            if (tracker.m) {
                hashMap.put("eal_mus", String.valueOf(0));
            }
            tracker.i.headers = hashMap;
            ApmLogger apmLogger = tracker.b;
            StringBuilder sb = new StringBuilder("App took ");
            TimeUnit timeUnit = TimeUnit.MICROSECONDS;
            sb.append(timeUnit.toMillis(onStartTimeUs - tracker.l.startNanos));
            sb.append(" ms to launch.");
            sb.append("\nApp onCreate(): ");
            sb.append(timeUnit.toMillis(tracker.l.endCpuTime - tracker.l.startNanos));
            sb.append("  ms");
            sb.append("\nActivity onCreate(): ");
            sb.append(timeUnit.toMillis(tracker.l.startWallTime - tracker.l.endCpuTime));
            sb.append(" ms");
            sb.append("\nActivity onStart(): ");
            sb.append(timeUnit.toMillis(onStartTimeUs - tracker.l.maxDuration));
            sb.append(" ms");
            apmLogger.logInfo(sb.toString());
            c6d session = ((SessionStoreLimiter) fkc.c()).getSession();
            // Without a current session, the record stays on tracker.i and is not passed to
            // tracker.b.
            if (session != null) {
                tracker.b(session, tracker.i);
            }
        }
    }
}

/*
 * Formats values for log output and reports discarded hits through the inherited log method,
 * prefixing each reason with "Discarding hit. ". onInitialize publishes the initialized object in
 * the static instance field, under the class lock.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Map;

public final class AnalyticsLogger2 extends InitializableComponent {
    public static AnalyticsLogger2 instance;

    public AnalyticsLogger2(TrackerContext trackerContext) {
        super(trackerContext);
    }

    @VisibleForTesting
    public static final String formatLogValue(Object logValue) {
        if (logValue == null) {
            return null;
        }
        if (logValue instanceof Integer) {
            logValue = Long.valueOf(((Integer) logValue).longValue());
        }
        if (logValue instanceof Long) {
            if (Math.abs(((Long) logValue).longValue()) < 100) {
                return logValue.toString();
            }
            String str = logValue.toString().charAt(0) == '-' ? "-" : "";
            String valueOf = String.valueOf(Math.abs(((Long) logValue).longValue()));
            return HashUtils2.newBuilder(str).append(Math.round(Math.pow(10.0d, valueOf.length() - 1))).append("...").append(str).append(Math.round(Math.pow(10.0d, valueOf.length()) - 1.0d)).toString();
        } else if (logValue instanceof Boolean) {
            return logValue.toString();
        } else {
            if (logValue instanceof Throwable) {
                return logValue.getClass().getCanonicalName();
            }
            return "-";
        }
    }

    @Override // unnamed.InitializableComponent
    public final void onInitialize() {
        synchronized (AnalyticsLogger2.class) {
            instance = this;
        }
    }

    public final void discardHit(Hit hit, String errorReason) {
        log(hit.toString(), "Discarding hit. ".concat(errorReason));
    }

    /**
     * Pairs are joined as key=value with commas, in the map's iteration order; an empty map gives
     * empty hit text.
     */
    public final void discardHitWithParams(String errorReason, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        log(sb.toString(), "Discarding hit. ".concat(errorReason));
    }
}

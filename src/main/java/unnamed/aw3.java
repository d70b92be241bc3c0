/*
 * Version-dependent helpers for pulling an EdgeEffect. On API 31 and later, calls go to nested
 * class b, which tries the distance API and falls back on any Throwable. Below 31, distance reads
 * as 0 and a pull goes through LegacyImpl.onPull.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class aw3 {

    public static float a(EdgeEffect edgeEffect) {
        return Build.VERSION.SDK_INT >= 31 ? b.b(edgeEffect) : 0.0f;
    }

    /**
     * Below API 31, the full requested delta f is returned; b.c instead returns 0 when it falls
     * back to onPull.
     */
    public static float b(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return b.c(edgeEffect, f, f2);
        }
        LegacyImpl.onPull(edgeEffect, f, f2);
        return f;
    }

    public static final class LegacyImpl {

        public static void onPull(EdgeEffect edgeEffect, float f, float f2) {
            edgeEffect.onPull(f, f2);
        }
    }


    // Uses the EdgeEffect distance API available from API level 31.
    public static final class b {

        /**
         * Tries the constructor that takes an attribute set and falls back to the context-only
         * constructor on any Throwable.
         */
        public static EdgeEffect a(Context context, AttributeSet attributeSet) {
            try {
                return new EdgeEffect(context, attributeSet);
            } catch (Throwable ex) {
                return new EdgeEffect(context);
            }
        }

        public static float b(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable ex) {
                return 0.0f;
            }
        }

        /**
         * Returns the distance reported by onPullDistance; if that call throws, it pulls through
         * onPull and returns 0.
         */
        public static float c(EdgeEffect edgeEffect, float f, float f2) {
            try {
                return edgeEffect.onPullDistance(f, f2);
            } catch (Throwable ex) {
                edgeEffect.onPull(f, f2);
                return 0.0f;
            }
        }
    }
}

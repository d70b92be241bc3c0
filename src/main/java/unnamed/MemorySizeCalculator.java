/*
 * Sizes a bitmap pool, an array pool and a memory cache from the device's memory class and screen
 * size. Builder reads the activity manager and display metrics from a Context and sets the cache
 * multiplier: 1, or 0 on low-RAM devices. The constructor takes a budget from the memory class,
 * removes the fixed bitmap pool, and gives the array pool two screens and the cache a multiplier's
 * share of a screen. If those do not fit, it scales both down to fit.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Determines pool and memory cache sizes for the current device from the screen size and
 * the android.app.ActivityManager.
 */
public final class MemorySizeCalculator {

    /**
     * Wrapper class around android.util.DisplayMetrics.
     */
    public static final class DisplayMetricsHolder {

        public final DisplayMetrics displayMetrics;

        public DisplayMetricsHolder(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }
    }

    /**
     * A builder class for MemorySizeCalculator
     */
    public static final class Builder {
        public final Context context;
        public final ActivityManager activityManager;
        public final DisplayMetricsHolder displayMetricsHolder;
        /**
         * Scales the memory cache relative to one screen's bytes; 0 means no memory cache.
         */
        public float memoryCategoryMultiplier;

        public Builder(Context context) {
            this.memoryCategoryMultiplier = 1;
            this.context = context;
            this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            this.displayMetricsHolder = new DisplayMetricsHolder(context.getResources().getDisplayMetrics());
            // On low-RAM devices the multiplier drops to 0, so the computed memory cache size is
            // 0.
            if (activityManager.isLowRamDevice()) {
                this.memoryCategoryMultiplier = 0.0f;
            }
        }
    }

    private static final String TAG = "MemorySizeCalculator";

        public final int bitmapPoolSize;
        public final int arrayPoolSize;
        public final int memoryCacheSize;

    public MemorySizeCalculator(MemorySizeCalculator.Builder builder) {
            Context context = builder.context;
            ActivityManager activityManager = builder.activityManager;
            // 2 MiB on low-RAM devices, otherwise 4 MiB; it comes off the budget before the other
            // two are sized.
            this.bitmapPoolSize = activityManager.isLowRamDevice() ? 2097152 : 4194304;
            // Memory class is in megabytes; 256 gives 268435456 bytes. The product is an int, so a
            // class of 2048 or more overflows.
            int memoryClassBytes = activityManager.getMemoryClass() * 1048576;
            // The budget is 40% of the memory class, or 33% on low-RAM devices; 256 MB gives about
            // 107 million bytes.
            int screenSizeBytes = Math.round(((float) memoryClassBytes) * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
            DisplayMetrics displayMetrics = builder.displayMetricsHolder.displayMetrics;
            // Bytes for one full screen at 4 bytes per pixel; 1080 x 2400 gives 10368000.
            float screenSize = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
            int memoryCache = Math.round(screenSize * builder.memoryCategoryMultiplier);
            // The array pool asks for two screens, 20736000 bytes for that screen.
            int arrayPool = Math.round(screenSize * 2.0f);
            int availableSize = screenSizeBytes - this.bitmapPoolSize;
            // If both fit in the budget minus the bitmap pool, each gets its full size. With the
            // numbers above, 31104000 bytes are needed against about 103 million available, so
            // both fit.
            if (arrayPool + memoryCache <= availableSize) {
                this.memoryCacheSize = memoryCache;
                this.arrayPoolSize = arrayPool;
            } else {
                // Otherwise the remaining budget is split into multiplier + 2 equal parts: two go
                // to the array pool and a multiplier's share to the cache. With multiplier 0 the
                // array pool takes all of it.
                float part = availableSize / (builder.memoryCategoryMultiplier + 2.0f);
                this.arrayPoolSize = Math.round(2.0f * part);
                this.memoryCacheSize = Math.round(part * builder.memoryCategoryMultiplier);
            }
            if (Log.isLoggable(TAG, 3)) {
                Formatter.formatFileSize(context, (long) this.arrayPoolSize);
                Formatter.formatFileSize(context, (long) this.memoryCacheSize);
                Formatter.formatFileSize(context, (long) this.bitmapPoolSize);
                Formatter.formatFileSize(context, (long) screenSizeBytes);
                activityManager.getMemoryClass();
                activityManager.isLowRamDevice();
            }
        }
}

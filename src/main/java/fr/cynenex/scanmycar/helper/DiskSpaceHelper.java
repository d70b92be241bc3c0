/*
 * Checks whether the data partition has room for a given size, counting free space in whole MiB
 * and keeping a 500 MiB reserve.
 */
package fr.cynenex.scanmycar.helper;

import android.os.Environment;
import android.os.StatFs;

public class DiskSpaceHelper {

    private static final long SAFE_MEMORY_SPACE = 500;

    private static long getFreeMemory() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        return bytesAvailable / (1024 * 1024);
    }

    public static boolean isFreeMemoryAvailable(long spaceNeeded) {
        // The comparison is strict: with 2000 MiB free, 1499 passes and 1500 fails.
        return spaceNeeded < getFreeMemory() - SAFE_MEMORY_SPACE;
    }
}

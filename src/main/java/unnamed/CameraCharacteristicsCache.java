/*
 * Memoizes camera characteristic lookups per key in a HashMap guarded by this object's monitor,
 * reading from the wrapped characteristics on a miss.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;

public final class CameraCharacteristicsCache {
    public final HashMap cache = new HashMap();
    public final Camera2Characteristics wrapper;

    public CameraCharacteristicsCache(CameraCharacteristics cameraCharacteristics) {
        this.wrapper = new Camera2Characteristics(cameraCharacteristics);
    }

    public final <T> T get(CameraCharacteristics.Key<T> key) {
        boolean equals = key.equals(CameraCharacteristics.SENSOR_ORIENTATION);
        Camera2Characteristics camera2Characteristics = this.wrapper;
        // sensor orientation is always read directly, never cached
        if (equals) {
            return camera2Characteristics.characteristics.get(key);
        }
        Object cached;
        synchronized (this) {
            cached = this.cache.get(key);
            // Null results are not stored, so a key the camera lacks is queried again on every
            // call; a present value is stored once and returned for every later lookup of that
            // key.
            if (cached == null) {
                T t2 = camera2Characteristics.characteristics.get(key);
                if (t2 != null) {
                    this.cache.put(key, t2);
                }
                return t2;
            }
        }
        return (T) cached;
    }
}

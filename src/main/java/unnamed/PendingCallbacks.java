/*
 * Mutable holder of pending callbacks keyed by request code, plus the next code.
 */
package unnamed;

import android.util.Pair;
import android.util.SparseArray;

public final class PendingCallbacks {
    public SparseArray<Pair<org.apache.cordova.b, Integer>> callbacksByRequest;
    public int nextRequestCode;
}

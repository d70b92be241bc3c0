/*
 * Abstract base that keeps the LocationEventQueue given at construction as requestKey, with
 * features fixed at null and enabled fixed at true.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureListener<A, L> {

    public final LocationEventQueue requestKey;

    public final Feature[] features = null;
    public final boolean enabled = true;

    public FeatureListener(LocationEventQueue listenerKey, int unused) {
        this.requestKey = listenerKey;
    }
}

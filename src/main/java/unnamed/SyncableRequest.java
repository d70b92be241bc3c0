/*
 * Marker type: an RxJava ObservableSource that adds no methods of its own.
 */
package unnamed;

import io.reactivex.ObservableSource;

public interface SyncableRequest extends ObservableSource
{
}

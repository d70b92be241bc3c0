/*
 * An ObservableSource subtype adding no members of its own.
 */
package unnamed;

import io.reactivex.ObservableSource;

public interface SubscriberContract extends ObservableSource {}

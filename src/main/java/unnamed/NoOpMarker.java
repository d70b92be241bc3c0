/*
 * ObservableSource implementation with no members of its own.
 */
package unnamed;

import io.reactivex.ObservableSource;

public final class NoOpMarker implements ObservableSource {
}

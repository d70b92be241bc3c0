/*
 * Contract for a named loader whose states are tied to an enum type T. It exposes the loader's
 * listeners, running flag, data source, current state and default state.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public interface ObservableLoader<T extends Enum<T>> {
    void addListener(LoaderListener<T> listener);

    AtomicBoolean getRunningFlag();

    LoaderState getDefaultState();

    @Deprecated
    ActivityAction getLegacyState();

    void setDefaultState(LoaderState state);

    HashMap getListeners();

    LoaderState getCurrentState();

    LoaderDataSource getDataSource();

    String getName();
}

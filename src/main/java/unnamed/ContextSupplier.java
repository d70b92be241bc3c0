/*
 * Holds a Context and returns it from get, unchecked-cast to the requested type T.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier<T> implements BindingProvider<T> {
    public final T context;

    public ContextSupplier(Context context) {
        this.context = (T) context;
    }

    @Override
    public final T get() {
        return this.context;
    }
}

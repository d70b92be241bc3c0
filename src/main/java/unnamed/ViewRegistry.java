/*
 * Groups four view lookups, each created empty: states per View, Views by integer id, Views by
 * String name, and a GradientCache of Views.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class ViewRegistry {
    public final ObjectMap<View, TransitionValues> viewStates
    = new ObjectMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final GradientCache<View> viewList = new GradientCache<>();
    public final ObjectMap<String, View> viewsByName
    = new ObjectMap<>();
}

/*
 * Helpers for fragment shared-element transitions. A transition implementation is picked once at
 * class load. Two utilities notify a fragment's SharedElementCallback and set the visibility of a
 * list of views.
 */
package unnamed;

import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class SharedElementUtils {
    public static final BaseTransitionImpl impl;
    public static final TransitionCompatImpl noOpImpl = new TransitionCompatImpl();

    static {
        // The implementation is created by reflection, and any failure leaves impl null, so
        // callers have to handle a missing implementation.
        BaseTransitionImpl baseTransitionImpl;
        try {
            baseTransitionImpl = (BaseTransitionImpl) TransitionApi21Impl.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            baseTransitionImpl = null;
        }
        impl = baseTransitionImpl;
    }

    public static void notifySharedElementCallbacks(Fragment fragment, Fragment fragment2, boolean z, ObjectMap<String, View> objectMap, boolean z2) {
        // When z is true the callback comes from fragment2, otherwise from fragment. A fragment
        // with no enter callback makes the call a no-op.
        SharedElementCallback enterTransitionCallback = z ? fragment2.getEnterTransitionCallback() : fragment.getEnterTransitionCallback();
        if (enterTransitionCallback == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // A null map counts as empty, so the callback still fires, with two empty lists. Names and
        // views stay aligned by index in map order.
        int size = objectMap == null ? 0 : objectMap.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(objectMap.keyAt(i));
            arrayList.add(objectMap.valueAt(i));
        }
        // z2 chooses the start notification, and false gives the end one.
        if (z2) {
            enterTransitionCallback.onSharedElementStart(arrayList2, arrayList, null);
        } else {
            enterTransitionCallback.onSharedElementEnd(arrayList2, arrayList, null);
        }
    }

    public static void setViewsVisibility(ArrayList<View> arrayList, int i) {
        if (arrayList == null) {
            return;
        }
        // A null list is ignored.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            arrayList.get(size).setVisibility(i);
        }
    }
}

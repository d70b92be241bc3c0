/*
 * Binding subclass whose only dirty-state record is the state field, always accessed under the
 * instance lock. c() clears state, i() sets it to 1 and then calls o(), and g() reports whether it
 * is non-zero.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class BindingHolder extends IncludeToggleExpandedBinding {
    /**
     * Zero means nothing is pending. Any non-zero value makes g() return true.
     */
    public long state;

    @Override
    public final void c() {
        synchronized (this) {
            state = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (state == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            state = 1;
        }
        // o() runs after the lock is released, so whatever it does sees state already set to 1.
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        // Accepts any id and value and returns true.
        return true;
    }

    public BindingHolder(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, frameLayout);
    }
}

/*
 * Data-binding class for a layout with a logo image and a connect text view. A static table maps
 * the two view ids to binding slots 1 and 2, and the constructor maps the view tree into a
 * three-slot array. It hands slot 2 to the base class and registers itself as the view's binding
 * tag. Its pending flags are set to 1 on invalidation and reset to 0 by c(); no variables or
 * observed fields are tracked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class LogoConnectBinding extends LogoConnectBindingBase {
    /**
     * Slot 0 is the root layout; the ids here get slots 1 and 2, matching the array size 3 passed
     * to mapBindings.
     */
    public static final SparseIntArray mViewsWithIds;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.logo, 1);
        sparseIntArray.put(R.id.id_connect, 2);
    }

    public LogoConnectBinding(View view, DataBindingComponent dataBindingComponent) {
        // Java requires the superclass constructor call first, so the binding array is built
        // inside the this(...) argument and handed to the private constructor.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, mViewsWithIds));
    }

    // Maps the bindings once and hands them to the base constructor.
    private LogoConnectBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(view, (TextView) mapBindings[2], dataBindingComponent);
        ImageView logo = (ImageView) mapBindings[1];
        // -1 marks every bit dirty; the call to i() below then sets the flags to 1 and requests a
        // rebind.
        this.pendingFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        // The root layout's own tag is cleared, and this binding is stored under the dataBinding
        // tag of the passed view.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still owed.
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        // No observable fields are tracked, so a field-change callback never marks anything dirty.
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        // Accepts every variable id and value, returning true without storing anything.
        return true;
    }
}

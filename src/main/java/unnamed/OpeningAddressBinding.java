/*
 * Binding for a layout holding an opening text and an address text, with no bound variables and a
 * single dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;

public final class OpeningAddressBinding extends ViewDataBindingBase4 {

    /**
     * Maps the opening and address view ids to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.opening, 1);
        sViewsWithIds.put(R.id.addressView, 2);
    }

    @Override
    public final boolean m(int localFieldId, int remoteFieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }

    public OpeningAddressBinding(View view, TextView opening, TextView addressView, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(view, opening, addressView, constraintLayout, bindingComponent);
    }
}

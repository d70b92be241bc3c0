/*
 * Binds the pairing success layout through the data binding library. The public constructor maps
 * the root and its id views into an array of four, and the private one casts slots 1 to 3 to the
 * toolbar, the info text and the action button. The layout declares no variables or observed
 * fields, so a rebind only clears the dirty flags and sets no view. invalidateAll runs once at
 * construction; it marks the binding dirty and asks for that rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.RoundedButtonView;

/** Data binding of layout ze_connection_success (root tagged "layout/ze_connection_success_0"), the legacy ZE pairing success (ZeConnectionSuccessActivity): the views it reads by id. */
public class ZeConnectionSuccessBinding extends ViewDataBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pairing_ivi_connect_success_info, 2);
        sViewsWithIds.put(R.id.pairing_ivi_success_cta, 3);
    }

    public final Toolbar toolbar;

    public final TextView pairingIviConnectSuccessInfo;

    public final RoundedButtonView pairingIviSuccessCta;

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long mDirtyFlags = -1L;

    public ZeConnectionSuccessBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 is the size of the views array: the root at index 0 plus the three ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ZeConnectionSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) views[1];
        this.pairingIviConnectSuccessInfo = (TextView) views[2];
        this.pairingIviSuccessCta = (RoundedButtonView) views[3];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit, and hasPendingBindings reads it under the same lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, since this layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that a rebind does; afterwards hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Binds the pending-unlock screen, which has no variables. The constructor hands the two loader
 * text views to the parent binding and attaches this binding to the root. The dirty flag only
 * records whether a binding pass is still due: invalidateAll marks it and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_unlock_profile_pending (EnrollUnlockPendingFragment reads it as
 * UnlockPendingBinding). It has no variables; the trusted device DataBinderMapperImpl makes it.
 */
public final class FragmentUnlockProfilePendingBinding extends UnlockPendingBinding {
    /**
     * Starts with every bit set, so hasPendingBindings reports work due even before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public FragmentUnlockProfilePendingBinding(View root, DataBindingComponent component) {
        super(component, root, root.findViewById(R.id.loader_description_view), root.findViewById(R.id.loader_advice_view));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

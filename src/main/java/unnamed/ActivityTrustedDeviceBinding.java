/*
 * Finds its two views by id on the root, clears the root's own tag, registers itself on the root
 * through setRootTag and requests a first pass. One dirty flag is all its state: invalidateAll
 * sets it and calls requestRebind, hasPendingBindings reads it, and executeBindings clears it
 * without changing any view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * Data binding of layout activity_trusted_device (TrustedDeviceActivity): its app bar and the
 * host of the trusted device graph. It has no variables; the module's DataBinderMapperImpl makes it.
 */
public final class ActivityTrustedDeviceBinding extends ViewDataBinding {
    @NonNull
    public final CustomAppBar toolbar;
    @NonNull
    public final FragmentContainerView containerFragment;

    private long mDirtyFlags;

    public ActivityTrustedDeviceBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.containerFragment = root.findViewById(R.id.container_fragment);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returning false for every id tells the caller this layout accepts none of the variables it
     * is given.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of fragment_billing_address that com.pelderio.zepass.DataBinderMapperImpl builds. Its reader,
 * the legacy BillingAddressFragment, stays out (ZePassNavHostActivity's screens): the views it reads
 * (country picker wrapper, fiscal fields) come with it.
 */
public final class FragmentBillingAddressBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    public FragmentBillingAddressBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentBillingAddressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentBillingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_billing_address, parent, attachToParent, null);
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of fragment_congratulation_ze_pass_new that com.pelderio.zepass.DataBinderMapperImpl builds.
 * No screen reads a view of it (CongratulationZePassFragmentNew stays out); it binds no expressions.
 */
public final class FragmentCongratulationZePassNewBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    public FragmentCongratulationZePassNewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentCongratulationZePassNewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

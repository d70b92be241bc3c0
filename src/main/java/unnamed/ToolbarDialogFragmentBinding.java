package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of res/layout/toolbar_dialog_fragment.xml: the app bar and toolbar of a full-screen dialog. It has no variables.
 */
public class ToolbarDialogFragmentBinding extends BaseDataBinding {

    /** Slots of the views DataBinderMapperImpl reads, by id; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.dialog_toolbar, 1);
    }

    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public long dirtyFlags = -1;

    public ToolbarDialogFragmentBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        super(root, 0, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }
}

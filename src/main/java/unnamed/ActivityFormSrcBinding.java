package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of activity_form_src (FormSrcActivity, the e-mail us form): the toolbar above the
 * host of the form's steps. Slot 0 is the root; it binds no expressions.
 */
public final class ActivityFormSrcBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public final Toolbar toolbar;

    public ActivityFormSrcBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityFormSrcBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        toolbar = (Toolbar) bindings[1];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}

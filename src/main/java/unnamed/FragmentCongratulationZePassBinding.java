/*
 * Data binding for a layout with two text views and a button, found through an id-to-slot table at
 * construction. The public constructor maps the root's views into four slots, with the table's ids
 * at slots 1 to 3. The private constructor then casts each slot to its field type, tags the root
 * with this binding and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_congratulation_ze_pass (CongratulationZePassFragment) that
 * com.pelderio.zepass.DataBinderMapperImpl builds: title, description and the understood button.
 */
public final class FragmentCongratulationZePassBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.bt_understood, 3);
    }

    public final TextView tvTitle;
    public final TextView tvDescription;
    public final OneButton btUnderstood;

    public FragmentCongratulationZePassBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCongratulationZePassBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        tvTitle = (TextView) bindings[1];
        tvDescription = (TextView) bindings[2];
        btUnderstood = (OneButton) bindings[3];
        root.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentCongratulationZePassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is passed to the helper.
        return inflateBinding(inflater, R.layout.fragment_congratulation_ze_pass, parent, attachToParent, null);
    }
}

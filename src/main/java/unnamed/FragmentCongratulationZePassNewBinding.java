/*
 * Builds a ButtonTextBinding over a layout with two text views and a button, mapped by id into
 * slots 1 to 3. The private constructor hands the views to the parent in slot order 3, 2, 1, then
 * tags the root with this binding. It never calls invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_congratulation_ze_pass_new that com.pelderio.zepass.DataBinderMapperImpl builds:
 * CongratulationZePassFragmentNew reads it as ButtonTextBinding (heading, description, button); it binds no expressions.
 */
public final class FragmentCongratulationZePassNewBinding extends ButtonTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.bt_understood, 3);
    }

    public FragmentCongratulationZePassNewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCongratulationZePassNewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast fails fast if the layout holds another view type at that slot.
        super(bindingComponent, root, (OneButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}

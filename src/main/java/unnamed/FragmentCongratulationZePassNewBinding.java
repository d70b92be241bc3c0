package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of fragment_congratulation_ze_pass_new that com.pelderio.zepass.DataBinderMapperImpl builds.
 * No screen reads a view of it (CongratulationZePassFragmentNew stays out); it binds no expressions.
 */
public final class FragmentCongratulationZePassNewBinding extends BaseDataBinding {

    public FragmentCongratulationZePassNewBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}

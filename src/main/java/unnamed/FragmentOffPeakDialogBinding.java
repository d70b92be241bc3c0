package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_off_peak_dialog (root tagged "layout/fragment_off_peak_dialog_0"): the off-peak dialog's data-binding layout (OffPeakDialogFragment shows layout off_peak_dialog through its view binding); it binds its root only.
 */
public class FragmentOffPeakDialogBinding extends BaseDataBinding {

    public FragmentOffPeakDialogBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}

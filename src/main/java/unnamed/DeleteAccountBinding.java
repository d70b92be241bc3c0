package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout activity_delete_account (root tagged "layout/activity_delete_account_0"): the account deletion screen's layout; no screen in the build inflates it yet, so it binds its root only.
 */
public class DeleteAccountBinding extends BaseDataBinding {

    public DeleteAccountBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}

package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout activity_profile_edition (root tagged "layout/activity_profile_edition_0"): the profile edition screen (AraProfileEditionActivity, still out of the build, reads it as ActivityProfileEditionBinding); it binds its root only until that screen's fields are written.
 */
public class ProfileEditionBinding extends BaseDataBinding {

    public ProfileEditionBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}

package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of toolbar_photo, the brand picture on top of the sign-in and sign-up forms (their
 * included layout). Its one variable, enabled, shows the picture or hides it.
 */
public class ToolbarPhotoBinding extends BooleanBindingBase {

    public final FrameLayout rootLayout;
    public final AppCompatImageView photo;

    /** The mapper's constructor: the views of toolbar_photo found under its root. */
    public ToolbarPhotoBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.rootLayout = (FrameLayout) root;
        this.photo = root.findViewById(R.id.toolbar_photo_image);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        rootLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}

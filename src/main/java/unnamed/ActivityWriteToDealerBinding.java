/*
 * Finds the toolbar by id on the root and hands it to its parent, then registers itself on the
 * root with setRootTag and requests a first pass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/** The binding that the common features' mapper builds for activity_write_to_dealer. */
public final class ActivityWriteToDealerBinding extends ActivityBinding {

    public ActivityWriteToDealerBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (Toolbar) root.findViewById(R.id.toolbar));
        setRootTag(root);
        invalidateAll();
    }
}

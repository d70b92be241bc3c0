/*
 * Holds the root ConstraintLayout and the Toolbar of a toolbar layout binding, and hands the root
 * view and obj to the base binding constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;


public abstract class ToolbarLayoutBinding extends BaseDataBinding {

    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(Object obj, View root, ConstraintLayout rootLayout, Toolbar toolbar) {
        super(root, 0, obj);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}

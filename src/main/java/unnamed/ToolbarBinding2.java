/*
 * Abstract data-binding class that passes the root view, 0 and the binding object up to
 * BaseDataBinding and keeps the toolbar view it is given.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBinding2 extends BaseDataBinding {
    public final Toolbar toolbar;

    public ToolbarBinding2(Object obj, View view2, Toolbar toolbar2) {
        super(view2, 0, obj);
        toolbar = toolbar2;
    }
}

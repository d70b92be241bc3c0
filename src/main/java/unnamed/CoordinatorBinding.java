/*
 * Abstract binding base that keeps the layout's CoordinatorLayout and passes the root view, 0 and
 * the given object up to its parent constructor.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBinding extends BaseDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding(Object obj, View rootView, CoordinatorLayout coordinatorLayout) {
        super(rootView, 0, obj);
        this.coordinatorLayout = coordinatorLayout;
    }
}

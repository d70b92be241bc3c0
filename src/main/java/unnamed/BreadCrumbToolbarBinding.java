/*
 * Abstract data-binding base that keeps the breadcrumb, content layout and toolbar views of an
 * inflated layout for its subclasses to use.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.IviBreadCrumb;
import androidx.databinding.ViewDataBinding;

public abstract class BreadCrumbToolbarBinding extends ViewDataBinding {

    public final IviBreadCrumb breadCrumb;

    public final ConstraintLayout contentLayout;

    public final Toolbar toolbar;

    public BreadCrumbToolbarBinding(Object component, View rootView, IviBreadCrumb breadCrumb, ConstraintLayout contentLayout, Toolbar toolbar) {
        // The 0 is the number of observable fields this binding watches, so no observable field
        // change triggers a rebind here.
        super(component, rootView, 0);
        this.breadCrumb = breadCrumb;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

}

/*
 * Exposes the views of an app bar layout, namely a breadcrumb, a separator view and a custom app
 * bar, and passes the root view and binding component to the base binding.
 */
package unnamed;

import android.view.View;

import com.pelderio.myrui.IviBreadCrumb;
import com.pelderio.myrui.appbar.CustomAppBar;

public abstract class AppBarBinding extends BaseDataBinding {

    public final IviBreadCrumb breadCrumb;

    public final View separator;

    public final com.pelderio.myrui.appbar.CustomAppBar appBar;

    public AppBarBinding(Object _bindingComponent, View _root,
                         IviBreadCrumb breadCrumb, View contentView, CustomAppBar appBar) {
        super(_root, 0, _bindingComponent);
        this.breadCrumb = breadCrumb;
        // The contentView argument is stored as the separator field.
        this.separator = contentView;
        this.appBar = appBar;
    }
}

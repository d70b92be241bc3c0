package unnamed;

import android.view.View;

import com.pelderio.myrui.IviBreadCrumb;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * Holds the breadcrumb, content view and app bar of a bound layout, all fixed at construction.
 */
public abstract class AppBarBinding extends DataBindingBase {

    public final IviBreadCrumb breadCrumb;

    public final View contentView;

    public final com.pelderio.myrui.appbar.CustomAppBar appBar;

    public AppBarBinding(Object _bindingComponent, View _root,
                         IviBreadCrumb breadCrumb, View contentView, CustomAppBar appBar) {
        super(_root, 0, _bindingComponent);
        this.breadCrumb = breadCrumb;
        this.contentView = contentView;
        this.appBar = appBar;
    }
}

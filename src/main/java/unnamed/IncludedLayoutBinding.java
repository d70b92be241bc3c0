package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data binding of layout toolbar_fragment_activity_engine_control (engine start module; the
 * engine start screens include it as their toolbar): the app bar, its toolbar and the button at its
 * right; ToolbarFragmentBinding maps them.
 */
public abstract class IncludedLayoutBinding extends BaseDataBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public final ImageButton rightButton;

    protected IncludedLayoutBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, MaterialToolbar toolbar,
                                    ImageButton rightButton) {
        super(root, 0, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.rightButton = rightButton;
    }
}

package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of res/layout/toolbar_dialog_fragment_with_close_button.xml (through ToolbarLayoutBinding2):
 * the app bar of a full-screen dialog, its toolbar and the button that closes the dialog.
 */
public abstract class ToolbarWithCloseButtonBinding extends BaseDataBinding {

    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public final ImageButton rightButton;

    protected ToolbarWithCloseButtonBinding(Object bindingComponent, View root, AppBarLayout appBarLayout,
                                            MaterialToolbar toolbar, ImageButton rightButton) {
        super(root, 0, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.rightButton = rightButton;
    }
}

package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/** Binding of res/layout/include_toggle_expanded.xml (through BindingHolder): the frame that a section shows when it is expanded. */
public abstract class IncludeToggleExpandedBinding extends BaseDataBinding {

    public final FrameLayout frameLayout;

    protected IncludeToggleExpandedBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(root, 0, bindingComponent);
        this.frameLayout = frameLayout;
    }
}

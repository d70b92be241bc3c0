/*
 * Base for a data-bound screen that holds a root constraint layout, left and right panel bindings
 * and the screen's view model. The fields are final and set once in the constructor, and
 * subclasses implement bindViews to wire them.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseBindingActivity extends hvb {
    public static final int BINDING_VERSION = 0;
    public final ConstraintLayout container;
    public final PanelBinding leftPanel;
    public final PanelBinding rightPanel;
    public final ScreenViewModel viewModel;

    public abstract void bindViews();

    /**
     * The superclass gets the root view, the literal 3 and obj; the four bound references are
     * stored only after that call.
     */
    public BaseBindingActivity(Object obj, View view, ScreenViewModel screenViewModel, ConstraintLayout constraintLayout, PanelBinding panelBinding, PanelBinding panelBinding2) {
        super(view, 3, obj);
        this.viewModel = screenViewModel;
        this.container = constraintLayout;
        this.leftPanel = panelBinding;
        this.rightPanel = panelBinding2;
    }
}

/*
 * Presenter that, at construction, copies the view from its base class's reference into a final
 * field.
 */
package unnamed;

import com.instabug.library.core.ui.BasePresenter;

public final class ViewPresenter extends BasePresenter<InstabugFeedbackView> {

    public final InstabugFeedbackView view = super.view.get();

    public ViewPresenter(InstabugFeedbackView view) {
        super(view);
    }
}

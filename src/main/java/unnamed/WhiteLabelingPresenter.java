/*
 * Shows or hides white labeling on the presenter's view according to the Instabug feature state.
 * applyWhiteLabeling reads the view through the Reference held by BasePresenter and does nothing
 * when the reference or its view is missing. Only the ENABLED state shows white labeling; every
 * other state hides it.
 */
package unnamed;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

import java.lang.ref.Reference;

public final class WhiteLabelingPresenter extends BasePresenter<WhiteLabelingView> {

    public WhiteLabelingPresenter(BaseContract.View view) {
        super((WhiteLabelingView) view);
    }

    public final void applyWhiteLabeling() {
        Reference viewReference = this.view;
        if (viewReference != null) {
            WhiteLabelingView view = (WhiteLabelingView) viewReference.get();
            if (view != null) {
                Feature.State whiteLabelingState = InstabugCore.getFeatureState(Feature.WHITE_LABELING);
                if (whiteLabelingState == Feature.State.ENABLED) {
                    view.showWhiteLabeling();
                } else {
                    view.hideWhiteLabeling();
                }
            }
        }
    }
}

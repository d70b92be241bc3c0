/*
 * Presenter for a feedback screen, reaching its view through BasePresenter's reference, whose get
 * may return null. The constructor subscribes a DisabledStateListener to the SDK state bus and
 * keeps the subscription in disposables, which onDestroy disposes. handleMenuAction maps action
 * codes to view calls. openSelectedType maps the current report's type string to a view call. Both
 * read the shared report from InstabugCoreHolder and return early when the view is gone.
 */
package unnamed;

import android.net.Uri;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.InstabugStateEventBus;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.model.Attachment;

import io.reactivex.disposables.CompositeDisposable;

public final class FeedbackTypePresenter extends BasePresenter<FeedbackView> {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FeedbackTypePresenter(FeedbackView view) {
        super(view);

        // The subscription is kept in disposables so onDestroy can end it; the listener holds the
        // view object passed here directly, not the reference.
        disposables.add(InstabugStateEventBus.getInstance().getEventObservable()
                .t(new DisabledStateListener(view), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The isDisposed check turns a repeated onDestroy into a no-op.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public final void handleMenuAction(int action) {
        if (view == null) {
            return;
        }
        FeedbackView feedbackView = view.get();
        if (feedbackView == null) {
            return;
        }

        switch (action) {
            case 163:
                // Action 163 needs a current report; without one nothing happens, not even the
                // loading state.
                if (InstabugCoreHolder.getInstance().report == null) {
                    break;
                }

                InstabugCoreHolder.getInstance().report.setType("ask a question");

                // check if there is a selected image provided outside the SDK or not
                String selectedAttachmentUri = InstabugCoreHolder.getInstance().report.getExternalAttachmentUri();
                if (!InstabugCoreHolder.getInstance().report.hasMainScreenshot() && selectedAttachmentUri != null) {
                    InstabugCoreHolder.getInstance().report.addAttachment(
                            Uri.parse(selectedAttachmentUri),
                            Attachment.Type.MAIN_SCREENSHOT,
                            false
                    );
                }

                // The reference is resolved again here, so loading is shown only if the view is
                // still reachable at this point.
                if (view != null) {
                    FeedbackView currentView = view.get();
                    if (currentView != null) {
                        currentView.showLoading();
                    }
                }
                refreshWhiteLabeling();
                break;
            case 167:
                feedbackView.showEmpty();
                break;
            case 161:
                feedbackView.hideLoading();
                break;
            case 162:
                feedbackView.showRetry();
                break;
            default:
                break;
        }
    }

    public final void refreshWhiteLabeling() {
        if (view != null) {
            FeedbackView feedbackView = view.get();
            if (feedbackView != null) {
                // Submit is enabled exactly when white labeling is not ENABLED; for example, a
                // DISABLED state turns submit on.
                feedbackView.setSubmitEnabled(InstabugCore.getFeatureState(Feature.WHITE_LABELING) != Feature.State.ENABLED);
            }
        }
    }

    public final void openSelectedType() {
        if (view != null) {
            FeedbackView feedbackView = view.get();
            if (feedbackView != null && InstabugCoreHolder.getInstance().report != null) {
                String type = InstabugCoreHolder.getInstance().report.getType();
                // Switching on a null type throws NullPointerException, so the report must carry a
                // type; unknown types do nothing.
                switch (type) {
                    case "bug":
                        feedbackView.clearInput();
                        break;
                    case "ask a question":
                        feedbackView.showLoading();
                        break;
                    case "feedback":
                        feedbackView.showSuccess();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}

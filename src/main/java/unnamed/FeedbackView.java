/*
 * Contract a presenter uses to move a feedback screen between loading, empty, error, retry and
 * success states.
 */
package unnamed;

import com.instabug.library.core.ui.BaseContract;

public interface FeedbackView extends BaseContract.View<BaseActivity> {
    void clearInput();

    void hideLoading();

    void setSubmitEnabled(boolean enabled);

    void showEmpty();

    void showError();

    void showLoading();

    void showRetry();

    void showSuccess();
}

/*
 * Fragment-backed view contract through which a caller shows and hides a loading state.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface InstabugFeedbackView extends BaseContract.View<Fragment> {
    void hideLoading();

    void showLoading();
}

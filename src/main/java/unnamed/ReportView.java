/*
 * View contract, backed by a Fragment, through which a presenter reads the view's texts and input
 * and drives its loading, keyboard, title, icon, button and enabled state.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface ReportView extends BaseContract.View<Fragment> {
    void clearInput();

    void hideKeyboard();

    void showLoading();

    String getHint();

    String getInput();

    String getMessage();

    String getSubtitle();

    String getTitle();

    void setButtonText(String text);

    void setEnabled(boolean enabled);

    void setIcon(int icon);

    void setTitle(String title);
}

/*
 * View contract for a step screen that can switch a loading state and show an error message chosen
 * by an int.
 */
package unnamed;

import com.instabug.library.core.ui.BaseContract;

public interface InstabugStepView extends BaseContract.View<BaseActivity> {
    void setLoading(boolean z);

    void showErrorMessage(int i);
}

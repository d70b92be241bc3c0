/*
 * Fragment-backed view contract that shows or hides a loading state and displays a given Survey.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.survey.models.Survey;

public interface SurveyView extends BaseContract.View<Fragment> {

    void hideLoading();

    void showLoading();

    void showSurvey(Survey survey);
}

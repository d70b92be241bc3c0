/*
 * Survey screen fragment. It reads a serialized survey from its arguments. When a rating is
 * picked, it passes the rating as text to the first question's c and hands the survey to
 * processSurvey. During view setup it calls p0(true) on the host SurveyActivity and shows the
 * footer.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;

public class SurveyFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, no survey is read here, and onRatingSelected then does nothing if
        // survey is null.
        if (getArguments() != null) {
            this.survey = (Survey)getArguments().getSerializable("survey");
        }
    }

    @Override
    public void onRatingSelected(int n) {
        Survey survey = this.survey;
        if (survey != null && survey.getQuestions() != null && this.survey.getQuestions().size() > 0) {
            // The rating is stored as text: a rating of 4 becomes "4". Only index 0 is touched, so
            // the guard above requires at least one question.
            this.survey.getQuestions().get(DEFAULT_INDEX).c(String.valueOf(n));
            this.processSurvey(this.survey, false);
        }
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        // A detached fragment has no activity, so the activity call and the footer update are both
        // skipped. The cast below fails for any host that is not a SurveyActivity.
        if (this.getActivity() == null) {
            return;
        }
        ((SurveyActivity)this.getActivity()).p0(true);
        View footerView = this.footerView;
        if (footerView != null) {
            // 0 is View.VISIBLE.
            footerView.setVisibility(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

}

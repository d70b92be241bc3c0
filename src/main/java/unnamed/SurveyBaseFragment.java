/*
 * Base for survey question fragments hosted in a SurveyActivity. onCreate takes the activity's
 * current survey. initViews caches the shadow, question text and dialog container, and mirrors the
 * view for right-to-left locales. finishSurvey hands the survey back to a SurveyHost activity.
 * showSurvey chooses PRIMARY or SECONDARY for the activity from the survey and question types.
 * Then, only while the activity is resumed, it puts a close-progress fragment carrying the survey
 * and the keyboard flag into the fragment container.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.LocaleHelper;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;

import java.util.Iterator;

public abstract class SurveyBaseFragment extends InstabugBaseFragment implements View.OnClickListener, SurveyQuestionCallbacks.Listener {
    public com.instabug.survey.models.b question;
    public QuestionPresenter presenter;
    public View shadowView;
    public TextView questionView;
    public RelativeLayout dialogContainer;
    public Survey survey;

    public final void showSurvey(Survey survey2, boolean z) {
        // The call does nothing unless the fragment is attached to a SurveyActivity.
        if (getActivity() != null && (getActivity() instanceof SurveyActivity)) {
            // A null survey or one with no questions skips the styling but still reaches the
            // fragment swap below.
            if (!(survey2 == null || survey2.getQuestions() == null || survey2.getQuestions().size() <= 0)) {
                com.instabug.survey.ui.g gVar;
                boolean applyTheme = true;
                SurveyActivity surveyActivity = (SurveyActivity) getActivity();
                // Survey type 2, or a first question of type 3, selects PRIMARY directly.
                if (survey2.getType() != 2 && ((com.instabug.survey.models.b) survey2.getQuestions().get(0)).i() != 3) {
                    // Example: question types 2,2 leave only PRIMARY applied, while types 2,1
                    // apply PRIMARY and then SECONDARY.
                    if (((com.instabug.survey.models.b) survey2.getQuestions().get(0)).i() == 2) {
                        surveyActivity.j0(com.instabug.survey.ui.g.PRIMARY, true);
                        // Switch to SECONDARY only if some question is of another type
                        applyTheme = false;
                        Iterator<com.instabug.survey.models.b> it = survey2.getQuestions().iterator();
                        while (it.hasNext()) {
                            if (it.next().i() != 2) {
                                applyTheme = true;
                                break;
                            }
                        }
                    }
                    // Any other first question type applies SECONDARY.
                    gVar = com.instabug.survey.ui.g.SECONDARY;
                } else {
                    gVar = com.instabug.survey.ui.g.PRIMARY;
                }
                if (applyTheme) {
                    surveyActivity.j0(gVar, true);
                }
            }
            // The swap happens only in the RESUMED state; in any other state it is skipped without
            // notice.
            if (getActivity() != null && getActivity().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                transaction.j(0, 0, 0, 0);
                int i = R.id.instabug_fragment_container;
                Bundle bundle = new Bundle();
                bundle.putSerializable("survey", survey2);
                bundle.putBoolean("should_show_keyboard", z);
                Fragment surveyCloseProgressFragment = new SurveyCloseProgressFragment();
                surveyCloseProgressFragment.setArguments(bundle);
                transaction.i(i, surveyCloseProgressFragment, null);
                transaction.m(false);
            }
        }
    }

    @Override
    public final void reloadSurvey() {
        // Shows the survey again with the keyboard flag false; does nothing if onCreate found no
        // survey.
        if (this.survey != null) {
            showSurvey(this.survey, false);
        }
    }

    @Override
    public void finishSurvey() {
        if (this.survey != null) {
            // An NPS survey goes to handleNpsSurvey only from a rating view; an NPS survey shown
            // in any other fragment goes to handleSurvey. A host that is not a SurveyHost receives
            // nothing.
            if (this.survey.isNPSSurvey() && (this instanceof SurveyRatingBaseView)) {
                if (getActivity() instanceof SurveyHost) {
                    ((SurveyHost) getActivity()).handleNpsSurvey(this.survey);
                }
            } else if (getActivity() instanceof SurveyHost) {
                ((SurveyHost) getActivity()).handleSurvey(this.survey);
            }
        }
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        if (getActivity() != null) {
            if (getActivity() instanceof SurveyActivity) {
                ((SurveyActivity) getActivity()).p0(false);
            }
            // Views are looked up only while a context is attached.
            if (getContext() != null) {
                this.shadowView = findViewById(R.id.survey_shadow);
                this.questionView = (TextView) view.findViewById(R.id.instabug_text_view_question);
                this.dialogContainer = (RelativeLayout) findViewById(R.id.instabug_survey_dialog_container);
                // Right-to-left layouts are mirrored by rotating the whole view 180 degrees,
                // except for the NPS layout.
                if (!(getContext() == null || isNpsLayout() || !LocaleHelper.isRTL(getContext()))) {
                    view.setRotation(180.0f);
                }
            }
        }
    }

    public abstract boolean isNpsLayout();

    @Override
    public void onCreate(Bundle bundle) {
        if (getActivity() != null) {
            if (getActivity() instanceof SurveyActivity) {
                // The survey is read before super.onCreate; without an activity, super.onCreate is
                // not called at all.
                this.survey = ((SurveyActivity) getActivity()).j;
            }
            super.onCreate(bundle);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared static callback when any survey fragment is destroyed, regardless of
        // which fragment set it.
        SurveyQuestionCallbacks.activeCallback = null;
        super.onDestroy();
    }

    public abstract String getAnswer();
}

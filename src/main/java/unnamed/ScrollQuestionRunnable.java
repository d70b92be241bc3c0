/*
 * Advances the survey pager one page when run, and does nothing if the fragment has no survey or
 * no context.
 */
package unnamed;

import android.text.TextUtils;

import com.instabug.library.ui.custom.InstabugViewPager;
import com.instabug.library.util.LocaleHelper;

public final class ScrollQuestionRunnable implements Runnable {
    public final SurveyBaseFragment fragment;
    public final InstabugViewPager viewPager;

    public ScrollQuestionRunnable(SurveyBaseFragment surveyBaseFragment, InstabugViewPager instabugViewPager) {
        this.fragment = surveyBaseFragment;
        this.viewPager = instabugViewPager;
    }

    @Override
    public final void run() {
        SurveyBaseFragment surveyBaseFragment = this.fragment;
        if (surveyBaseFragment.survey == null || surveyBaseFragment.getContext() == null) {
            return;
        }
        // RTL layouts scroll backward before the answer check, so there the current question is
        // not consulted.
        if (LocaleHelper.isRTL(surveyBaseFragment.getContext())) {
            this.viewPager.scrollBackward(true);
        } else if (surveyBaseFragment.survey.getQuestions().get(surveyBaseFragment.currentQuestionIndex).a() == null || TextUtils.isEmpty(surveyBaseFragment.survey.getQuestions().get(surveyBaseFragment.currentQuestionIndex).a())) {
        } else {
            // Otherwise the pager moves forward only when the current question's a() is non-null
            // and non-empty; an empty value leaves it in place.
            this.viewPager.scrollForward(true);
        }
    }
}

/*
 * Runs a deferred step for one survey page: it either shows a rating prompt or hides the keyboard.
 * Nothing happens if the fragment's pager adapter or survey is null, or if the position is past
 * the last page. A page that is a BaseHelper gets showRatingPrompt. Otherwise the keyboard is
 * hidden while an activity is attached.
 */
package unnamed;

public final class RatingPromptRunnable implements Runnable {
    public final SurveyBaseFragment fragment;
    public final int position;

    public RatingPromptRunnable(SurveyBaseFragment surveyBaseFragment, int i) {
        this.fragment = surveyBaseFragment;
        this.position = i;
    }

    @Override
    public final void run() {
        SurveyBaseFragment surveyBaseFragment = this.fragment;
        FragmentListPagerAdapter fragmentListPagerAdapter = surveyBaseFragment.pagerAdapter;
        if (fragmentListPagerAdapter != null && surveyBaseFragment.survey != null) {
            int i = this.position;
            // This is the bounds check. For example, with 3 pages, position 3 fails it and the
            // runnable does nothing.
            if (fragmentListPagerAdapter.fragments.size() > i) {
                SurveyBaseFragment2 surveyBaseFragment2 = surveyBaseFragment.pagerAdapter.fragments.get(i);
                // A BaseHelper page always shows the prompt here and returns.
                if (surveyBaseFragment2 instanceof BaseHelper) {
                    ((BaseHelper) surveyBaseFragment2).showRatingPrompt();
                    return;
                }
                if (surveyBaseFragment.survey.isStoreRatingSurvey() && surveyBaseFragment.survey.getQuestions().size() > i && surveyBaseFragment.survey.getQuestions().get(i).i() == 0 && surveyBaseFragment.ratingPromptPending && surveyBaseFragment.pagerAdapter.fragments.get(i) instanceof BaseHelper) {
                    ((BaseHelper) surveyBaseFragment.pagerAdapter.fragments.get(i)).showRatingPrompt();
                    // The pending flag is cleared so the prompt is not shown again.
                    surveyBaseFragment.ratingPromptPending = false;
                    return;
                } else if (surveyBaseFragment.getActivity() != null) {
                    CommonUtils3.hideKeyboard(surveyBaseFragment.getActivity());
                    return;
                } else {
                    return;
                }
            }
            return;
        }
    }
}

/*
 * Survey question screen that shows a question's text and an NpsView score picker. onCreate reads
 * the question from the fragment arguments, onViewCreated fills in the text and restores a stored
 * numeric answer, and W, the selection callback, saves the chosen score as a string on the
 * question. W also copies the answer onto the matching question in the host fragment's survey, and
 * getAnswer returns the stored string.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.custom.NpsView;

public abstract class NpsSurveyFragment extends SurveyQuestionFragment implements com.instabug.survey.ui.custom.a_2.a_3 {
    public NpsView npsView;

    @Override
    public final int getLayout() {
        return R.layout.instabug_dialog_nps_survey;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        questionTextView = rootView.findViewById(R.id.instabug_text_view_question);
        npsView = rootView.findViewById(R.id.instabug_survey_nps_layout);
        if (npsView != null) npsView.setOnSelectionListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so the question field survives without the
        // arguments being read again.
        setRetainInstance(true);
        if (getArguments() != null){
            question = (com.instabug.survey.models.b) getArguments()
                    .getSerializable("question");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (question != null){
            if (questionTextView != null && question.h() != null) {
                questionTextView.setText(question.h());
            }

            // The stored answer must be a numeric string. An empty one is skipped, but a
            // non-numeric one makes parseInt throw.
            if (npsView != null && question.a() != null && question.a().length() > 0) npsView.setScore(Integer.parseInt(question.a()));
        }
    }

    @Override
    public void W(int score) {
        String result = String.valueOf(score);
        if (question != null){
            question.c(result);
            if (answerListener != null) {
                com.instabug.survey.models.b answeredQuestion = question;
                // Requires the answer listener to be a SurveyHostFragment; any other listener type
                // fails the cast.
                SurveyHostFragment host = (SurveyHostFragment) answerListener;
                Survey survey = host.survey;
                // The host's copy is located by passing the answered question's f() value to
                // indexOfQuestion. It then receives the answer string, and the host is notified
                // that the answer changed.
                if (survey != null && survey.getQuestions() != null) {
                    ((com.instabug.survey.models.b) host.survey.getQuestions().get(host.indexOfQuestion(answeredQuestion.f()))).c(answeredQuestion.a());
                    host.onAnswerChanged(true);
                }
            }
        }
    }

    @Override
    public final String getAnswer() {
        com.instabug.survey.models.b q = question;
        // Null when no question was loaded from the arguments.
        return q == null ? null : q.a();
    }
}

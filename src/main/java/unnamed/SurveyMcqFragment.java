/*
 * Shows one multiple-choice survey question in a grid and reports the chosen option. onCreate
 * reads the question from the fragment arguments, and initViews finds the views. onViewCreated
 * then fills in the question text, attaches a new adapter and preselects a matching option.
 * onAnswerChanged passes each change to the question and to the hosting pager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

public class SurveyMcqFragment extends BaseQuestionFragment implements McqGridAdapter.Listener {

    public GridView gridView;
    public SurveyMcqGridAdapter adapter;

    @Override
    public final String getSelectedAnswer() {
        // Returns the item at the adapter's selected position, where -1 means nothing is selected.
        // With no adapter, no selection or a null item, it shows a short toast while attached to a
        // context and returns null.
        McqGridAdapter mcqAdapter = this.adapter;
        if (mcqAdapter != null) {
            int position = mcqAdapter.selectedPosition;
            if ((position == -1 ? null : mcqAdapter.getItem(position)) != null) {
                int selected = mcqAdapter.selectedPosition;
                return selected != -1 ? mcqAdapter.getItem(selected) : null;
            }
        }
        if (getContext() != null) {
            Toast.makeText(getContext(), getLocalizedString(R.string.instabug_str_error_survey_without_answer), 0).show();
        }
        return null;
    }

    @Override
    public final int getLayout() {
        return R.layout.instabug_dialog_mcq_survey;
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        TextView questionView = (TextView) view.findViewById(R.id.instabug_text_view_question);
        this.questionTextView = questionView;
        GridView grid = (GridView) view.findViewById(R.id.instabug_survey_mcq_grid_view);
        this.gridView = grid;
        // Without an activity or the question view, the landscape line limit is skipped.
        if (getActivity() == null || questionView == null) {
            return;
        }
        if (OrientationUtils.isInLandscape(getActivity())) {
            questionView.setMaxLines(3);
        }
    }

    @Override
    public void onAnswerChanged(String str) {
        com.instabug.survey.models.b question = this.question;
        if (question == null) {
            return;
        }
        question.c(str);
        QuestionCallback questionCallback = this.callback;
        if (questionCallback != null) {
            com.instabug.survey.models.b current = this.question;
            // The callback is assumed to be a SurveyPager, and any other QuestionCallback throws
            // ClassCastException here.
            SurveyPager pager = (SurveyPager) questionCallback;
            Survey survey = pager.survey;
            if (survey != null && survey.getQuestions() != null) {
                ((com.instabug.survey.models.b) pager.survey.getQuestions().get(pager.getQuestionIndex(current.f()))).c(current.a());
                pager.setAnswered(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment instance is kept across configuration changes, so fields such as question
        // and adapter survive a rotation.
        setRetainInstance(true);
        if (getArguments() != null) {
            this.question = (com.instabug.survey.models.b) getArguments().getSerializable("question");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.setFocusableInTouchMode(true);
        com.instabug.survey.models.b question = this.question;
        // A missing question, activity or question view leaves the grid without an adapter.
        if (question == null || getActivity() == null || this.questionTextView == null) {
            return;
        }
        if (question.h() != null) {
            this.questionTextView.setText(question.h());
        }
        SurveyMcqGridAdapter gridAdapter = new SurveyMcqGridAdapter(getActivity(), question, this);
        this.adapter = gridAdapter;
        GridView grid = this.gridView;
        if (grid != null) {
            grid.setAdapter(gridAdapter);
        }
        McqGridAdapter mcqAdapter = this.adapter;
        String answer = question.a();
        mcqAdapter.getClass();
        // A null or empty answer leaves the selection untouched. Otherwise the first option that
        // is equal ignoring case wins, so "yes" would select "Yes" at index 1 and end the loop.
        if (answer == null || answer.isEmpty()) {
            return;
        }
        // Preselect the option matching the stored answer.
        for (int i = 0; i < mcqAdapter.getCount(); i++) {
            if (answer.equalsIgnoreCase(mcqAdapter.getItem(i))) {
                mcqAdapter.selectedPosition = i;
                return;
            }
        }
    }
}

/*
 * Bug-report type for asking a question. y gives its fixed label, i returns false, a gives the
 * comment hint and h gives the title. Both a and h read the view through a reference, use an empty
 * string when no view is reachable, and pass the value to PlaceHolderUtils under a
 * question-specific key.
 */
package unnamed;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.util.PlaceHolderUtils;

import java.lang.ref.Reference;

public final class QuestionReportType extends com.instabug.bug.view.reporting.c {
    @Override
    public final String y() {
        return "ask a question";
    }

    @Override
    public final boolean i() {
        return false;
    }

    public QuestionReportType(BugReportingView bugReportingView) {
        super(bugReportingView);
    }

    @Override
    public final String a() {
        BugReportingView reportingView;
        Reference weakReference = this.view;
        String str = "";
        // The reference itself may be null, or its referent may already be cleared, and either
        // case keeps the empty string.
        if (!(weakReference == null || (reportingView = (BugReportingView) weakReference.get()) == null)) {
            str = reportingView.getQuestionCommentHint();
        }
        // The view's hint is paired with the COMMENT_FIELD_HINT_FOR_QUESTION key.
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_QUESTION, str);
    }

    @Override
    public final String h() {
        BugReportingView reportingView;
        Reference weakReference = this.view;
        String str = "";
        if (!(weakReference == null || (reportingView = (BugReportingView) weakReference.get()) == null)) {
            str = reportingView.getQuestionTitle();
        }
        // Same lookup as the hint, but it reads the question title and uses the REPORT_QUESTION
        // key.
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION, str);
    }
}

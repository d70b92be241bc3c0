/*
 * Request callbacks for a survey submission. A failure is logged with a fixed prefix under the
 * IBG-Surveys tag. Success marks the survey submitted and then updates it in the surveys cache.
 */
package unnamed;

import com.instabug.library.networkv2.request.Request;
import com.instabug.survey.cache.SurveysCacheManager;
import com.instabug.survey.models.Survey;

public final class SurveySubmitCallback implements Request.Callbacks {
    public final Survey survey;

    public SurveySubmitCallback(Survey survey) {
        this.survey = survey;
    }

    @Override // com.instabug.library.networkv2.request.Request.Callbacks
    public final void onFailed(Object throwable) {
        LogHelper.logError((Throwable) throwable, new StringBuilder("Submitting surveys got error: "), "IBG-Surveys");
    }

    @Override // com.instabug.library.networkv2.request.Request.Callbacks
    public final void onSucceeded(Object aBoolean) {
        Boolean success = (Boolean) aBoolean;
        // Runs before the cache update, so update receives the survey after markSubmitted has
        // handled it.
        SurveySubmissionHelper.markSubmitted(this.survey);
        SurveysCacheManager.update(this.survey);
    }
}

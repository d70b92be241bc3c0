/*
 * Read-only view of a survey record that gives its numeric id and a user-interaction object.
 */
package unnamed;

public interface SurveyRecord {
    com.instabug.survey.common.models.i getUserInteraction();

    long getSurveyId();
}

/*
 * Holds default survey configuration and action values as static constants taken from existing
 * singletons.
 */
package unnamed;

public final class SurveyConstants {
   public static final com.instabug.survey.configuration.b DEFAULT_CONFIG = com.instabug.survey.configuration.b.a_5;
   public static final SurveyAction DEFAULT_ACTION = SurveyAction.INSTANCE;
}

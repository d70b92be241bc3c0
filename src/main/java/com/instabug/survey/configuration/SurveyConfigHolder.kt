/*
 * Lazily resolves the survey config from SurveyConstants on first access.
 */
package com.instabug.survey.configuration

import unnamed.SurveyConstants

object SurveyConfigHolder {
    val config: SurveyCacheConfig by lazy {
        SurveyConstants.DEFAULT_ACTION
    }
}

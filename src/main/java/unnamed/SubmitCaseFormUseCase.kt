package unnamed

import com.pelderio.core.parsers.models.TargetApi
import com.pelderio.help.data.HelpWiredEndPoint
import com.pelderio.help.data.models.CaseFormDetailsSchema
import com.pelderio.help.ui.model.CaseFormResponseUiModel
import io.reactivex.Single

/** Sends the case form to the help desk over the wired API, as the account's user. */
class SubmitCaseFormUseCase(
    private val endPoint: HelpWiredEndPoint,
    private val prefs: PreferencesManager,
    private val wiredApi: TargetApi,
    private val country: String,
) {
    fun submitCaseForm(caseForm: CaseFormDetailsSchema?): Single<CaseFormResponseUiModel> =
        endPoint.submitCaseForm(prefs.wiredAccountId, country, wiredApi.apikey, prefs.wiredToken, caseForm)
            .map { CaseFormResponseUiModel(it.correlationId, it.statusCode) }
}

package unnamed

import com.pelderio.help.ui.model.PurposeSrcItemUiModel
import com.pelderio.help.ui.model.PurposeSrcUiModel

/**
 * The case form's rules shared by its steps (FormSrcStep1..3Fragment): the subjects and
 * sub-purposes of remote config's case_form_src_config (labels are wording keys), which
 * sub-purposes ask for a car, the customer service's number and the theme the chosen car gives.
 */
class FormSrcStepHelper(
    private val remoteConfig: RemoteConfig,
    private val wording: Map<String, String>,
    private val locale: String,
) {
    private fun purpose(codeValue: String?): PurposeSrcItemUiModel? =
        remoteConfig.getObject("case_form_src_config", PurposeSrcUiModel::class.java)
            ?.purposes?.find { it.codeValue == codeValue }

    fun isElectricTheme(car: CarUiModel?): Boolean = car?.isElectric == true

    /** The sub-purposes of the subject with this code, in the user's words. */
    fun findSubPurposeTranslated(codeValue: String?): List<String> =
        purpose(codeValue)?.subPurposes.orEmpty().map { WordingUtils.getOrKey(wording, it.displayValueKey) }

    /** True when the chosen sub-purpose (its label) of the subject asks which car the case is about. */
    fun isCarListDisplayed(codeValue: String?, subPurpose: String?): Boolean =
        purpose(codeValue)?.subPurposes.orEmpty()
            .any { WordingUtils.getOrKey(wording, it.displayValueKey) == subPurpose && it.shouldDisplayCars }

    /** The customer service's number for the user's locale (display_call_us_block), or "". */
    fun getServiceClientNumberFromRemoteConfig(): String =
        RemoteConfigHelper.valueWithLocale(remoteConfig, "display_call_us_block", locale).orEmpty()
}

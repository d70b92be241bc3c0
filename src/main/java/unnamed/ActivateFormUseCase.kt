/*
 * Gathers the activation form's texts into one ActivateFormTexts: five strings are looked up in
 * the injected wording map by fixed keys, and the activation code prefix is read from remote
 * config.
 */
package unnamed

import javax.inject.Inject

/**
 * Objective: Use Case for loading the Activation Form Texts
 **/
class ActivateFormUseCase @Inject constructor(
        private val remoteConfig: RemoteConfig,
        private val wording: Map<String, String>
) {

    fun execute(): ActivateFormTexts {
        // Arguments are positional, so their order must match the ActivateFormTexts constructor,
        // with the remote config prefix fifth.
        return ActivateFormTexts(
                wording.getOrKey("mobilize_activate_form_screen_title"),
                wording.getOrKey("mobilize_activate_form_instruction_intro"),
                wording.getOrKey("mobilize_activate_form_instruction_bold"),
                wording.getOrKey("mobilize_activate_form_placeholder"),
                remoteConfig.getString(PASS_ACTIVATION_CODE_PREFIX),
                wording.getOrKey("mobilize_activate_form_cta_btn")
        )
    }

    companion object {
        private const val PASS_ACTIVATION_CODE_PREFIX = "mobilize_pass_activation_code_prefix"
    }
}

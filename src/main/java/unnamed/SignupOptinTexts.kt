/*
 * Builds the signup marketing opt-in texts by looking up fixed keys in a wording map through
 * getOrKey.
 */
package unnamed

import com.pelderio.core.getOrKey

public class SignupOptinTexts(
  private val wording: Map<String, String>,
) {
  public fun execute(sas: Boolean): MarketingOptinWording {
    // Only the title key depends on sas; the subtitle, yes and no keys are the same in both cases.
    val canal =
      if (sas) "signup_optin_canal_sas"
      else "signup_optin_canal"
    return MarketingOptinWording(
      marketingOptinTitle = wording.getOrKey(key = canal),
      marketingOptinSubtitle = wording.getOrKey(key = "signup_optin_undefined_info"),
      marketingOptinApprove = wording.getOrKey(key = "generic_yes"),
      marketingOptinReject = wording.getOrKey(key = "generic_no"),
    )
  }
}

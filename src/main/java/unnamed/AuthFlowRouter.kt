/*
 * Picks between the SAS and basic variants of the authentication flow using two remote config
 * flags. Each method re-reads the flags through isSasAuth. It then either calls the matching
 * method on a handler the caller supplies, or returns the matching activity class, theme or
 * password check result. Nothing is cached, so a config change is seen on the next call.
 */
package unnamed

import android.content.Context
import com.accenture.bradeza.features.emailreactivation.EmailReactivationActivity
import com.accenture.bradeza.features.emailreactivation.EmailReactivationSasActivity
import com.dacia.mydacia.one.fr.R

class AuthFlowRouter(val remoteConfig: RemoteConfig) {

    /**
     * Both flags must be true for SAS; if either is false, every method below takes the basic
     * branch.
     */
    fun isSasAuth(): Boolean = remoteConfig.getBoolean("sas_auth_enabled")
            && remoteConfig.getBoolean("sas_auth_screens_enabled")

    fun handleButtonClick(authTypeClick: AuthTypeClickHandler) {
        if (isSasAuth()) {
            authTypeClick.handleSasAuthClick()
        } else {
            authTypeClick.handleBasicAuthClick()
        }
    }

    fun showAppropriateEmailScreen(): Class<out AppActivity> {
        return if (isSasAuth()) {
            EmailReactivationSasActivity::class.java
        } else {
            EmailReactivationActivity::class.java
        }
    }

    /**
     * Context.setTheme only affects views inflated afterwards, so this should run before the
     * activity sets its content.
     */
    fun setAppropriateTheme(context: Context) {
        if (isSasAuth()) {
            context.setTheme(R.style.AppTheme_DarkColorStatusBar)
        } else {
            context.setTheme(R.style.AppTheme_DarkStatusBar)
        }
    }

    fun handlePassword(sasPassword: SasPasswordValidator): Boolean {
        return if (isSasAuth()) {
            sasPassword.isSasPassValid()
        } else {
            sasPassword.isBasicPassValid()
        }
    }

    fun handleViewRender(authTypeRender: AuthHandler) {
        if (isSasAuth()) {
            authTypeRender.handleSasAuth()
        } else {
            authTypeRender.handleBasicAuth()
        }
    }

    fun handleForgotPassword(authTypeForgotPassword: ForgotPasswordHandler) {
        if (isSasAuth()) {
            authTypeForgotPassword.handleSasForgotPassword()
        } else {
            authTypeForgotPassword.handleForgotPassword()
        }
    }
}

package com.pelderio.bradeza.pairing.utils

import android.app.Activity
import unnamed.AccountHelper
import unnamed.RenaultSecurity
import unnamed.getOrKey

/**
 * A screen that can meet a certificate (pinning) error: it shows the security alert popup with the
 * wording of the screen. Its implementors hand in the wording, the dialog helper and the session.
 */
interface SSLErrorHandler {
    var wording: Map<String, String>
    var renaultSecurity: RenaultSecurity
    var accountHelper: AccountHelper

    /**
     * True when [errorMessage] tells of a certificate error: the popup is shown and its OK signs the
     * user out. False for any other error, which is left to the caller.
     */
    fun handleSslError(activity: Activity, errorMessage: String?): Boolean {
        if (!renaultSecurity.isErrorSsl(errorMessage)) {
            return false
        }
        showSslErrorPopup(activity) { accountHelper.logoutAndFinish(activity) }
        return true
    }

    /** The security alert popup; [onOk] runs when it is acknowledged. */
    fun showSslErrorPopup(activity: Activity, onOk: (() -> Unit)? = null) {
        renaultSecurity.popupError(
            activity,
            wording.getOrKey("security_alert_title"),
            wording.getOrKey("certificate_error"),
            onOk
        )
    }
}

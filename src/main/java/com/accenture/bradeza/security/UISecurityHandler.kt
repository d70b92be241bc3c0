/*
 * Turns the stored device security result into UI for an activity. handleSecurity reads that
 * result from cruSupport: root detection shows a titled pop-up, and a Google Play services error
 * goes to handleGoogleServicesError. Both standard pop-ups call cleanAccount from their lambda,
 * which logs the user out and finishes the activity. A resolvable services error shows Google's
 * own dialog instead, which does not go through cleanAccount here.
 */
package com.accenture.bradeza.security

import android.app.Activity

import com.google.android.gms.common.ConnectionResult
import com.pelderio.security.safetynet.models.SecurityInfo
import com.pelderio.security.safetynet.models.TimedSecurityInfo

import unnamed.AccountHelper
import unnamed.CruSupport
import com.google.android.gms.common.GoogleApiAvailability as GoogleApiAvailabilityWrapper
import unnamed.RenaultSecurity
import unnamed.getOrKey

open class UISecurityHandler(
    open val accountHelper: AccountHelper,
    open val wording: Map<String, String>,
    open val renaultSecurity: RenaultSecurity,
    open val cruSupport: CruSupport,
    open val googleApiAvailabilityWrapper: GoogleApiAvailabilityWrapper
) {

    open fun <T : Activity> cleanAccount(activity: T) {
        accountHelper.logoutAndFinish(activity)
    }

    open fun handleSecurity(activity: Activity) {
        val rawSafetyNetResult = cruSupport.read()
        when (rawSafetyNetResult.securityInfo) {
            SecurityInfo.ROOT_DETECTED -> {
                displayRootErrorPopUp(activity)
            }
            SecurityInfo.GOOGLE_SERVICES_ERROR -> {
                handleGoogleServicesError(activity, rawSafetyNetResult)
            }
            else -> {
                // Don't bother
            }
        }
    }

    private fun handleGoogleServicesError(activity: Activity, rawSafetyNetResult: TimedSecurityInfo) {
        // A null code, success or a network error shows nothing.
        when (val errorCode = rawSafetyNetResult.connectionResult) {
            null,
            ConnectionResult.SUCCESS,
            ConnectionResult.NETWORK_ERROR -> {
                // Don't bother
            }
            else -> {
                // A resolvable error gets Google's dialog, made non-cancellable so back cannot
                // dismiss it; 1972 is the request code passed with it.
                if (googleApiAvailabilityWrapper.isUserResolvableError(errorCode) == true) {
                    googleApiAvailabilityWrapper.getErrorDialog(activity, errorCode, 1972)?.apply {
                        setCancelable(false)
                        show()
                    }
                } else {
                    // For an unresolvable error the pop-up has no title, and its message is
                    // Google's error string, or the generic banner wording when that string is
                    // null.
                    renaultSecurity.popUpStandardError(activity, null,
                        googleApiAvailabilityWrapper.getErrorString(errorCode) ?: wording.getOrKey("generic_error_banner_message")
                    ) {
                        cleanAccount(activity)
                    }
                }
            }
        }
    }

    private fun displayRootErrorPopUp(activity: Activity) {
        renaultSecurity.popUpStandardError(
            activity,
            wording.getOrKey("security_alert_title"),
            wording.getOrKey("anti_root_body")
        ) {
            cleanAccount(activity)
        }
    }
}

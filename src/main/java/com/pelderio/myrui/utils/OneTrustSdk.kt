/*
 * Drives the OneTrust consent screens and mirrors the user's choices into Firebase data collection
 * settings. Each show call attaches an event listener and starts the SDK with a CDN location, app
 * id and language code. Once the start succeeds, it runs the UI step with the activity of the
 * registered CompletionCallback. Listener events switch Analytics, Crashlytics and in-app
 * messaging collection on or off, then report completion, and preference-center events also
 * publish a consent map. registerUICallbacks has to run before a show call, because without a
 * callback the started SDK shows nothing and results are dropped.
 */
package com.pelderio.myrui.utils

import android.app.Application

import androidx.lifecycle.LiveData

import com.dacia.mydacia.one.fr.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import unnamed.CompletionCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics as DataCollectionSetter
import unnamed.FirebaseInAppMessagingWrapper
import androidx.lifecycle.MutableLiveData
import unnamed.OneTrustLanguageUseCase
import unnamed.RemoteConfig

class OneTrustSdk(
    private val remoteConfig: RemoteConfig,
    private val context: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseCrashlytics: DataCollectionSetter,
    private val firebaseInAppMessaging: FirebaseInAppMessagingWrapper,
    private val oneTrustLanguageUseCase: OneTrustLanguageUseCase
) {

    /**
     * Every UI step and result report goes through this, so after unregistering, pending
     * completions and errors are lost.
     */
    private var uiCallback: CompletionCallback? = null

    /**
     * Created on first use with the application context, when a show call or consent query first
     * needs it.
     */
    private val otPublishersHeadlessSDK: OTPublishersHeadlessSDK by lazy {
        OTPublishersHeadlessSDK(context)
    }

    /**
     * Written with setValue from listener callbacks, which LiveData allows only on the main
     * thread.
     */
    private val consentLiveData = MutableLiveData<Map<String, Boolean>>()

    val consent: LiveData<Map<String, Boolean>>
        get() = consentLiveData

    fun showBanner() {
        addEventListener()
        showOneTrustUI {
            uiCallback?.let {
                // When the SDK says no banner is needed, the flow finishes at once by reporting
                // completion.
                if (otPublishersHeadlessSDK.shouldShowBanner()) {
                    otPublishersHeadlessSDK.showBannerUI(it.callerActivity)
                } else {
                    onUIActionCompleted()
                }
            }
        }
    }

    fun showPreferenceCenter() {
        addEventListener()
        showOneTrustUI {
            // A missing callback or activity ends the flow silently, with neither onComplete nor
            // onError.
            uiCallback?.let {
                it.callerActivity?.let { it1 ->
                    otPublishersHeadlessSDK.showPreferenceCenterUI(it1)
                }
            }
        }
    }

    fun registerUICallbacks(oneTrustUIInterface: CompletionCallback) {
        uiCallback = oneTrustUIInterface
    }

    fun unregisterUICallbacks() {
        uiCallback = null
    }

    private fun addEventListener() {
        // Banner events only toggle data collection, while preference-center accept, reject and
        // confirm also update consent.
        otPublishersHeadlessSDK.addEventListener(object : OTEventListener() {

            override fun onPreferenceCenterAcceptAll() {
                enableFirebaseDataCollection(true)
                onAcceptAll()

            }

            override fun onPreferenceCenterRejectAll() {
                enableFirebaseDataCollection(false)
                onRejectAll()
            }

            override fun onPreferenceCenterConfirmChoices() {
                // Collection follows only the stored status of the C0002 group after confirming.
                enableFirebaseDataCollection(isAnalyticsConsentGiven())
                onChangeConsents()
            }

            override fun onBannerClickedAcceptAll() {
                enableFirebaseDataCollection(true)
            }

            override fun onHideBanner() {
                enableFirebaseDataCollection(false)
            }

            override fun onBannerClickedRejectAll() {
                enableFirebaseDataCollection(false)
            }

            override fun allSDKViewsDismissed(interactionType: String?) {}

            override fun onHidePreferenceCenter() {}

            override fun onHideVendorList() {}

            override fun onPreferenceCenterPurposeConsentChanged(id: String?, status: Int) {}

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(id: String?, status: Int) {}

            override fun onShowBanner(reason: OTUIDisplayReason?) {}

            override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {}

            override fun onShowVendorList() {}

            override fun onVendorConfirmChoices() {}

            override fun onVendorListVendorConsentChanged(id: String?, status: Int) {}

            override fun onVendorListVendorLegitimateInterestChanged(id: String?, status: Int) {}

            private fun enableFirebaseDataCollection(isEnabled: Boolean) {
                firebaseAnalytics.setAnalyticsCollectionEnabled(isEnabled)
                firebaseCrashlytics.setCrashlyticsCollectionEnabled(isEnabled)
                // In-app messaging is switched by writing a boolean under "auto_init" in the
                // wrapper's data collection helper preferences.
                firebaseInAppMessaging.dataCollectionHelper.preferences.setBoolean("auto_init", isEnabled)
                // Every handled event, including a hidden banner, ends the UI flow through
                // onComplete.
                onUIActionCompleted()
            }
        })
    }

    private fun onUIActionCompleted() {
        uiCallback?.onComplete()
    }

    internal fun onUIActionError() {
        uiCallback?.onError()
    }

    /**
     * Publishes all five groups as true without asking the SDK, and onRejectAll does the same with
     * false.
     */
    private fun onAcceptAll() {
        val map = mutableMapOf(
            "C0001" to true,
            "C0002" to true,
            "C0003" to true,
            "C0004" to true,
            "C0005" to true
        )

        consentLiveData.value = map
    }

    private fun onChangeConsents() {
        consentLiveData.value = getConsentsStatus()
    }

    private fun onRejectAll() {
        val map = mutableMapOf(
            "C0001" to false,
            "C0002" to false,
            "C0003" to false,
            "C0004" to false,
            "C0005" to false
        )

        consentLiveData.value = map
    }

    private fun showOneTrustUI(onStarted: () -> Unit) {
        val cdnLocation = context.getString(R.string.onetrust_cdn_location)
        val appId = context.getString(R.string.onetrust_app_id)
        val oneTrustLanguageModel = oneTrustLanguageUseCase.getOneTrustLanguageModel()
        // Example: defaultLanguage "fr" and countryLocale "FR" give "fr-FR".
        val languageCode =
            "${oneTrustLanguageModel.defaultLanguage}-${oneTrustLanguageModel.countryLocale}"

        // onStarted runs only from ConsentCallback.onSuccess, and a failed start calls
        // onUIActionError instead.
        otPublishersHeadlessSDK.startSDK(
            cdnLocation,
            appId,
            languageCode,
            null,
            ConsentCallback(onStarted, this)
        )
    }

    fun getConsentsStatus(): Map<String, Boolean> {
        // With the remote flag off, the SDK is not queried and an empty map is returned.
        return if (isOneTrustEnabled()) {
            // Any status other than 1 becomes false. For example, statuses 1, 0, 1, 0, 0 give
            // true, false, true, false, false for C0001 to C0005.
            val map = mutableMapOf(
                "C0001" to otPublishersHeadlessSDK.getConsentStatusForGroupId("C0001"),
                "C0002" to otPublishersHeadlessSDK.getConsentStatusForGroupId("C0002"),
                "C0003" to otPublishersHeadlessSDK.getConsentStatusForGroupId("C0003"),
                "C0004" to otPublishersHeadlessSDK.getConsentStatusForGroupId("C0004"),
                "C0005" to otPublishersHeadlessSDK.getConsentStatusForGroupId("C0005")
            )

            // a consent status of 1 means consent is given
            map.mapValues { (_, value) ->
                value == 1
            }
        } else {
            mutableMapOf()
        }
    }

    /**
     * Unlike getConsentsStatus, this queries the SDK without checking the remote flag.
     */
    fun isAnalyticsConsentGiven() =
        otPublishersHeadlessSDK.getConsentStatusForGroupId("C0002") == 1


    fun isOneTrustEnabled() = remoteConfig.getBoolean(FIREBASE_KEY_ONETRUST_ENABLED)

    companion object {
        private const val FIREBASE_KEY_ONETRUST_ENABLED = "cmp_ot_enabled"

    }

    /**
     * Being a nested rather than inner class, it receives the owning OneTrustSdk explicitly so it
     * can report failures.
     */
    class ConsentCallback(private val callback: () -> Unit, private val sdk: OneTrustSdk) :
        OTCallback {
        override fun onSuccess(otSuccessResponse: OTResponse) {
            callback.invoke()
        }

        override fun onFailure(otErrorResponse: OTResponse) {
            otErrorResponse.toString()
            sdk.onUIActionError()
        }
    }
}

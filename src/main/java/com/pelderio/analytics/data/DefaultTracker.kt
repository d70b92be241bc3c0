/*
 * Builds Firebase analytics parameter bundles for screen views and user-action events and logs
 * them on a supplied coroutine scope. Every path stamps the bundle with app name, brand, country,
 * OS version and a brand-specific app id computed once at construction. The event name is either
 * "screen_view" or one built from category, action and label. The ScreenInfo and TrackEvent
 * overloads funnel into two main paths, while trackEvent(AnalyticsEvents) dispatches to variants
 * that copy the caller's Bundle. clean() cancels the shared scope.
 */
package com.pelderio.analytics.data

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import unnamed.ScreenInfo
import com.pelderio.analytics.domain.AppIdUI
import com.pelderio.analytics.domain.TrackEvent
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvents
import unnamed.FirebaseAnalyticsLogger as AnalyticsLogger
import unnamed.RemoteConfig
import unnamed.Tracker2
import unnamed.concatenateUserAction
import unnamed.isValidEventName

class DefaultTracker(
  private val appCountry: String,
  private val firebaseAnalytics: AnalyticsLogger,
  private val trackerScope: CoroutineScope,
  private val brand: String,
  private val appName: String,
  private val remoteConfig: RemoteConfig
) : Tracker2 {

  /**
   * Read once when the tracker is built and reused for every event.
   */
  val osVersion = Build.VERSION.RELEASE

  // App id is read from remote config, picked by brand
  val appIdUi: String = when (brand) {
    "renault" ->
      remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.renaultAppID.orEmpty()
    "dacia" ->
      remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.daciaAppID.orEmpty()
    "alpine" ->
      remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.alpineAppID.orEmpty()
    "mitsubishi" ->
      remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.mitsubishiAppID.orEmpty()
    else -> ""
  }

  override fun screenView(
    screenName: String,
    pageTopCategory: String,
    mode: String?,
    pairingType: String?,
    isDongle: Boolean,
    params: Bundle
  ) {
    // The caller's Bundle is written inside the coroutine, so its keys may appear after this call
    // returns, and a reused params instance keeps them.
    trackerScope.launch {
      params.putString("app_name", appName)
      params.putString("brand", brand)
      params.putString("app_country", appCountry)
      params.putString(OS_VERSION, osVersion)
      params.putString(APP_IDUI, appIdUi)
      // Lower-cased with the device locale, e.g. "Home_Dashboard" becomes "home_dashboard".
      params.putString("screen_name", screenName.lowercase(Locale.getDefault()))
      params.putString("page_top_category", pageTopCategory)

      mode?.let { mode -> params.putString("page_mode", mode) }
      pairingType?.let { pairingType -> params.putString("pairing_type", pairingType) }

      addCommunTracking(params, isDongle)
      firebaseAnalytics.logEvent("screen_view", params)
    }
  }

  /**
   * Passes no mode or pairing type, not a dongle, and a fresh empty Bundle, so nothing of the
   * caller's is mutated.
   */
  override fun screenView(screenName: String, pageTopCategory: String) = screenView(
    screenName = screenName,
    pageTopCategory = pageTopCategory,
    mode = null,
    pairingType = null,
    isDongle = false,
    params = Bundle()
  )

  override fun screenView(
    screenView: ScreenInfo,
    dilaClientID: String?,
    isDongle: Boolean,
    params: Bundle
  ) {
    // dilaClientID goes in the mode position, so when non-null it is logged under page_mode;
    // pairing type is always omitted.
    screenView(
      screenView.screenName,
      screenView.pageTopCategory,
      dilaClientID,
      null,
      isDongle,
      params
    )
  }

  /**
   * Copies params into a new Bundle, leaving the caller's untouched; tracker keys overwrite
   * matching keys already in params.
   */
  private fun trackUserActionEvent(event: AnalyticsEvents.UserAction, params: Bundle) {
    val eventName = concatenateUserAction(event.category.stringValue, event.action, event.label)
    // Same concatenation without the label, so all labels of one category and action share a
    // screen_name.
    val screenName = concatenateUserAction(event.category.stringValue, event.action, null)
    val bundle = Bundle(params)
    bundle.putAll(bundleOf(
      APP_NAME to appName,
      "brand" to brand,
      OS_VERSION to osVersion,
      APP_IDUI to appIdUi,
      EVENT_CATEGORY to event.category.stringValue,
      EVENT_ACTION to event.action,
      "app_country" to appCountry,
      "screen_name" to screenName
    ))
    event.label?.let { bundle.putString(EVENT_LABEL, it)}
    // An invalid name drops the event after the bundle was built; nothing is logged.
    if (!isValidEventName(eventName)) {
      return
    }
    trackerScope.launch {
      firebaseAnalytics.logEvent(eventName, bundle)
    }
  }

  @Deprecated("Old tracking method")
  private fun trackEvent(
    eventCategory: String,
    eventAction: String,
    eventLabel: String?,
    vehicleModel: String?,
    vehicleType: String?,
    isDongle: Boolean,
    bundle: Bundle
  ) {
    val eventName = concatenateUserAction(eventCategory, eventAction, eventLabel)
    if (!isValidEventName(eventName)) {
      return
    }

    // Read on the calling thread before launching; addCommunTracking later replaces this
    // app_country with appCountry.
    val country: String = remoteConfig.getString("country")

    trackerScope.launch {
      bundle.putString(APP_NAME, appName)
      bundle.putString("brand", brand)
      bundle.putString("app_country", country)
      bundle.putString(EVENT_CATEGORY, eventCategory)
      bundle.putString(EVENT_ACTION, eventAction)
      bundle.putString(OS_VERSION, osVersion)
      bundle.putString(APP_IDUI, appIdUi)
      bundle.putString("screen_name", concatenateUserAction(eventCategory, eventAction, null))
      bundle.putString("page_top_category", eventCategory)

      eventLabel?.let { bundle.putString(EVENT_LABEL, it) }
      vehicleModel?.let { vehicleModel -> bundle.putString("vehicle_model", vehicleModel) }
      vehicleType?.let { vehicleType -> bundle.putString("vehicle_type", vehicleType) }

      addCommunTracking(bundle, isDongle)
      firebaseAnalytics.logEvent(eventName, bundle)
    }
  }

  override fun trackEvent(
    eventCategory: String,
    eventAction: String,
    eventLabel: String?,
    isDongle: Boolean,
    params: Bundle
  ) {
    // Forwards without vehicle model or type, so those keys are never set through this overload.
    trackEvent(
      eventCategory,
      eventAction,
      eventLabel,
      null,
      null,
      isDongle,
      params
    )
  }

  override fun trackEvent(event: TrackEvent, isDongle: Boolean, params: Bundle) = trackEvent(
    eventCategory = event.category,
    eventAction = event.action,
    eventLabel = event.label,
    isDongle = isDongle,
    params = params
  )

  /**
   * isDongle is stored as the string "true" or "false", not as a boolean extra.
   */
  private fun addCommunTracking(bundle: Bundle, isDongle: Boolean) {
    bundle.putString("is_dongle", isDongle.toString())
    bundle.putString("app_country", appCountry)
  }

  /**
   * Copies params like trackUserActionEvent, but adds no is_dongle, page_mode or pairing_type
   * keys.
   */
  private fun trackScreenView(event: AnalyticsEvents.ScreenView, params: Bundle) {
    val bundle = Bundle(params)
    bundle.putAll(bundleOf(
      APP_NAME to appName,
      "brand" to brand,
      OS_VERSION to osVersion,
      APP_IDUI to appIdUi,
      "screen_name" to event.screenName.lowercase(Locale.getDefault()),
      "page_top_category" to event.pageTopCategory,
      "app_country" to appCountry
    ))
    trackerScope.launch {
      firebaseAnalytics.logEvent("screen_view", bundle)
    }
  }

  override fun trackEvent(event: AnalyticsEvents, params: Bundle) {
    when (event) {
      is AnalyticsEvents.ScreenView -> trackScreenView(event, params)
      is AnalyticsEvents.UserAction -> trackUserActionEvent(event, params)
    }
  }

  /**
   * Cancels the shared scope, so pending launches and any started afterwards no longer reach the
   * logger.
   */
  override fun clean(): Unit =
    trackerScope.cancel()

  private companion object {
    const val APP_NAME = "app_name"
    const val OS_VERSION = "os_version"
    const val APP_IDUI = "app_id"
    const val EVENT_CATEGORY = "event_category"
    const val EVENT_ACTION = "event_action"
    const val EVENT_LABEL = "event_label"
  }
}

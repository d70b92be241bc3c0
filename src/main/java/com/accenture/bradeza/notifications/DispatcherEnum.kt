/*
 * Maps navigation keys from notifications to the activity that should open. Invoking an entry as a
 * function returns the notification channel it belongs to. A map built once in the companion init
 * lets fromKey return a class, falling back to home, while fromString scans every entry and
 * returns the matching enum or null.
 */
package com.accenture.bradeza.notifications

import android.app.Activity
import com.accenture.bradeza.activities.MainActivity
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsActivity
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity

enum class DispatcherEnum(val key:String, val value:Class<out Activity>):()->ChannelNotificationEnum{
  /**
   * Invoking HOME returns CHARGE_MODE, so home navigation is tied to the charge channel.
   */
  HOME("Navigation/Home",MainActivity::class.java){override fun invoke() = ChannelNotificationEnum.CHARGE_MODE},
  LAST_MILE_NAVIGATION("Navigation/TripDetails:walking",TripDetailsActivity::class.java){override fun invoke() = ChannelNotificationEnum.CONNECTED_SERVICES},
  CREDIT_CARD_MANAGEMENT("CreditCard/Management",PaymentCardManagementActivity::class.java){override fun invoke() = ChannelNotificationEnum.PAYMENT_METHOD},
  MOBILITY("https://mobilite.myr.pelderio.fr/mobility/?utm_source=myr&utm_medium=push&utm_campaign=mvp",MainActivity::class.java){override fun invoke() = ChannelNotificationEnum.MOBILITY},
  OFFER_DETAIL("Offers/Detail",OfferDetailsActivity::class.java){override fun invoke() = ChannelNotificationEnum.SEND_TO_OFFERS_DETAIL};

  companion object {
    /**
     * Filled from values() in init; if two entries shared a key, the later one would win.
     */
    private val keyToClass: MutableMap<String, Class<out Activity>> = mutableMapOf()
    init {
      values().forEach { keyToClass[it.key] = it.value }
    }

    // Falls back to the home screen for unknown keys
    @JvmStatic
    fun fromKey(key: String): Class<out Activity> = keyToClass[key] ?: DispatcherEnum.HOME.value

    /**
     * Unlike fromKey, this returns null when nothing matches. For example, "Offers/Detail" gives
     * OFFER_DETAIL and an unknown key gives null.
     */
    @JvmStatic
    fun fromString(key: String): DispatcherEnum? {
      DispatcherEnum.values().forEach{
        if (it.key == key) return it
      }
      return null
    }
  }
}

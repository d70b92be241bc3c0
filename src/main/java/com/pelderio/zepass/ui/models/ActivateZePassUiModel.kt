/*
 * A parcelable input for activating a ZePass. associatedCreditCardId is the only value without a
 * default, and the var fiscal, residence, billing and subscription fields can be set after
 * construction.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivateZePassUiModel(
  val evcoId: String = "",
  val associatedCreditCardId: String,
  val zePassLabel: String? = null,
  val serviceProviderIds: List<Int>? = null,
  var fiscalId: String? = null,
  var stateProvince: String? = null,
  var residenceCountryCode: String? = null,
  var billingAddress1: String? = null,
  var billingZip: String? = null,
  var billingCity: String? = null,
  var subscriptionId: String? = null
) : Parcelable

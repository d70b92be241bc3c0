/*
 * Holds one agreement record as an immutable data class whose fields all default to null, so
 * callers may supply any subset.
 */
package com.pelderio.personrepo.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Kept through code shrinking and Serializable so instances can be passed in serialized form.
 */
@Keep
data class DigitalAgreement(
    val agreementType: String? = null,
    val agreementSubType: String? = null,
    val agreementRecipient: String? = null,
    val agreementValue: Boolean? = null,
    val agreementSource: String? = null,
    val agreementScopes: List<String>? = null,
    val functionalModificationDate: String? = null,
    val createdDate: String? = null,
    val lastModifiedDate: String? = null
) : Serializable

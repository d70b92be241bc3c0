/*
 * Holds a person's ids, name, contact details and region. The id, name and email fields are
 * mutable, and personId alone has a non-null default.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class PersonUiModel (

    var personId: String? = "",

    var firstName: String? = null,

    var lastName: String? = null,

    var email: String? = null,

    val mobilePhone: String? = null,

    val region: String? = null,

    val phone: String? = null,

    val partyId: String? = null

)

package com.pelderio.help.ui.model

import unnamed.PersonDomain

/**
 * The help module's view of the signed-in person (the assistance request reads its names and
 * e-mail). In this package because unnamed.toPersonUiModel maps the same receiver to the account
 * screens' model.
 */
fun PersonDomain.toPersonUiModel() = PersonUiModel(
    personId = personId,
    firstName = firstName,
    lastName = lastName,
    email = emails?.firstOrNull()?.emailValue,
    partyId = partyId,
)

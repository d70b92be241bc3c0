/*
 * Copies PersonDomain and its nested address and phone lists into UI model objects field by field;
 * each nested list is mapped through a safe call, so the matching mapper only runs on a non-null
 * list.
 */
package unnamed

import com.pelderio.zepass.ui.models.AddressUiModel
import com.pelderio.zepass.ui.models.PhoneUiModel

/**
 * The domain field country becomes residenceCountry here; every other field keeps its name.
 */
fun PersonDomain.toPersonUiModel() = PersonUiModel(
    personId = personId,
    firstName = firstName,
    lastName = lastName,
    lastName2 = lastName2,
    dateOfBirth = dateOfBirth,
    addresses = addresses?.toAddressUiModel(),
    phones = phones?.toPhoneUiModel(),
    residenceCountry = country,
    emails = emails?.toEmailUiModel(),
    // A null account list stays null.
    accounts = accounts?.toAccountUiModel(),
)

fun List<AddressDomain>.toAddressUiModel() = this.map { AddressUiModel(
    addressType = it.addressType,
    addressLine1 = it.addressLine1,
    postalCode = it.postalCode,
    city = it.city,
    region = it.region,
    country = it.country,
) }

/**
 * Unlike the address mapper, this returns a MutableList, so the result can be added to or trimmed.
 */
fun List<PhoneDomain>.toPhoneUiModel() = this.map { PhoneUiModel(
    phoneValue = it.phoneValue,
    phoneType = it.phoneType,
    areaCode = it.areaCode,
    creationDate = it.creationDate,
    modificationDate = it.modificationDate,
) }.toMutableList()

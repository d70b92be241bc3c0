/*
 * Holds a person's UI data and exposes flattened properties over its nested lists: city,
 * homeAddress, region and zip read and write the first address, while mobilePhone and phone read
 * and write the first phone entry of type MOBILE or LAND. Address setters do nothing when
 * addresses is null or empty, since there is no first entry to change. Phone setters create the
 * phones list on demand and add, update or remove entries by type.
 */
package unnamed

import com.pelderio.zepass.ui.models.AddressUiModel
import com.pelderio.zepass.ui.models.PhoneUiModel

data class PersonUiModel(
    var personId: String? = "",
    var firstName: String? = null,
    var lastName: String? = null,
    var lastName2: String? = null,
    var dateOfBirth: String? = null,
    var addresses: List<AddressUiModel>? = null,
    var phones: MutableList<PhoneUiModel>? = null,
    var country: String? = null,
    val residenceCountry: String? = null,
    val deliveryCountry: String? = null,
    val emails: List<EmailUiModel>? = null,
    val accounts: List<AccountUiModel>? = null
) {

    var city: String?
        get() = addresses?.firstOrNull()?.city
        set(city) {
            addresses?.firstOrNull()?.city = city
        }

    var homeAddress: String?
        get() = addresses?.firstOrNull()?.addressLine1
        set(addressLine1) {
            addresses?.firstOrNull()?.addressLine1 = addressLine1
        }

    var region: String?
        get() = addresses?.firstOrNull()?.region
        set(region) {
            addresses?.firstOrNull()?.region = region
        }

    var zip: String?
        get() = addresses?.firstOrNull()?.postalCode
        set(zip) {
            addresses?.firstOrNull()?.postalCode = zip
        }

    var mobilePhone: String?
        get() {
            return getPhone("MOBILE")
        }
        set(mobilePhone) = setPhone("MOBILE", mobilePhone)

    var phone: String?
        get() {
            return getPhone("LAND")
        }
        set(phone) = setPhone("LAND", phone)

    private fun getPhone(type: String): String? {
        if (phones == null) {
            return null
        }

        // Takes the first entry of the given type, so later entries of that same type are never
        // read.
        val phone = phones?.firstOrNull { it.phoneType != null && it.phoneType == type }
        return phone?.phoneValue
    }

    private fun setPhone(type: String, newPhoneValue: String?) {
        if (phones == null) {
            phones = mutableListOf()
        }
        // A null or empty value removes only the first entry of this type; with two MOBILE
        // entries, clearing leaves the second, which mobilePhone then returns.
        if (newPhoneValue.isNullOrEmpty()) {
            val exitingPhone = phones?.firstOrNull { it.phoneType != null && it.phoneType == type }
            exitingPhone?.let { phones?.remove(it) }
        } else {
            val phoneIndex = phones?.indexOfFirst { it.phoneType != null && it.phoneType == type }
            when {
                phoneIndex == null -> {
                }
                // No entry of this type yet, so a new one carrying the value is appended.
                phoneIndex == -1 -> {
                    phones?.add(PhoneUiModel(newPhoneValue, type))
                }
                else -> {
                    val phone = phones?.get(phoneIndex)
                    phone?.let {
                        it.phoneValue = newPhoneValue
                        phones?.set(phoneIndex, it)
                    }
                }
            }
        }
    }

}

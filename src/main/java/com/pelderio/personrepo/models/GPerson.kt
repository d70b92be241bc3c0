/*
 * Models a signed-in user's profile that Moshi reads from and writes to JSON, and that is also
 * Java-serializable. The raw lists of accounts, phones and addresses stay public. Derived
 * properties read and write into those lists: phone numbers are matched by type, and address
 * fields always go to the first address. setPhone holds the shared list rules for both phone
 * setters. toBoundView copies the derived values into a PersonBoundView.
 */
package com.pelderio.personrepo.models

import android.content.Context
import androidx.annotation.Keep
import com.dacia.mydacia.one.fr.R
import java.io.Serializable
import java.util.Date
import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PersonBoundView

@Keep
@JsonClass(generateAdapter = true)
@Json(name = "currentUser")
data class GPerson(
    @field:Json(name = "personId")
    var personId: String = "",
    @field:Json(name = "civility")
    var civility: String? = null,
    @field:Json(name = "firstName")
    var firstName: String? = null,
    @field:Json(name = "lastName")
    var lastName: String? = null,
    @field:Json(name = "lastName2")
    var lastName2: String? = null,
    @field:Json(name = "dateOfBirth")
    var dateOfBirth: String? = null,
    @field:Json(name = "creationDate")
    var creationDate: String? = null,
    @field:Json(name = "modificationDate")
    var modificationDate: String? = null,
    @field:Json(name = "idp")
    var idp: GIdp? = null,
    @field:Json(name = "addresses")
    var addresses: List<GAddress>? = null,
    @field:Json(name = "emails")
    var emails: List<GEmail>? = null,
    @field:Json(name = "phones")
    var phones: MutableList<GPhone>? = null,
    @field:Json(name = "updateDate")
    var updateDate: Date = Date(),
    @field:Json(name = "communicationAgreements")
    var communicationAgreements: List<GCommunication>? = null,
    @field:Json(name = "agreements")
    var agreements: List<Agreement>? = null,
    @field:Json(name = "digitalAgreements")
    var digitalAgreements: List<DigitalAgreement>? = null,
    @field:Json(name = "accounts")
    var accounts: List<GAccount>? = null,
    @field:Json(name = "creditCard")
    var creditCard: Boolean? = false,
    @field:Json(name = "country")
    var country: String? = null,
    @field:Json(name = "partyId")
    var partyId: String? = null,
    @Json(name = "trackingId")
    val trackingId: String? = null
) : Serializable {

    companion object {
        /**
         * A fixed ID keeps Java deserialization of stored instances working across builds, as long
         * as the fields stay compatible.
         */
        private const val serialVersionUID = 598091719279787711L
    }

    // Takes the first active account of any type, while validActiveAccountId also requires type
    // BRADEZA.
    val activeAccountId get() = accounts?.find { it.accountStatus == "ACTIVE" }?.accountId
    // Null when accounts is null or no account matches both conditions.
    val validActiveAccountId: String?
        get() = accounts?.find {
            it.accountType == "BRADEZA" && it.accountStatus == "ACTIVE"
        }?.accountId

    // False both when accounts is null and when the list is empty, because any() finds no match.
    fun hasMobilityActiveAccount(): Boolean = accounts?.any {
        it.accountStatus == "ACTIVE" && it.accountType == "MOBILITY"
    } ?: false

    // The wanted account type is the app's name string resource, so the result depends on the
    // resources the context resolves.
    fun findAccountId(context: Context): String? =
        accounts?.find { it.accountType == context.getString(R.string.myAppName) }?.accountId

    // Entries with a null phoneType are skipped. Setting null or an empty string removes the first
    // MOBILE entry instead of storing it.
    var mobilePhone: String?
        get() = phones?.filter { it.phoneType?.equals("MOBILE") ?: false }?.firstOrNull()?.phoneValue
        set(mobilePhone) = setPhone("MOBILE", mobilePhone)

    var phone: String?
        get() = phones?.filter { it.phoneType?.equals("LAND") ?: false }?.firstOrNull()?.phoneValue
        set(dayPhone) = setPhone("LAND", dayPhone)

    // This and the address properties below touch only the first address. When addresses is null
    // or empty, the setter silently does nothing and, unlike phones, no address is created.
    var city: String?
        get() = addresses?.firstOrNull()?.city
        set(city) {
            addresses?.firstOrNull()?.city = city
        }

    var homeAddress: String?
        get() = addresses?.firstOrNull()?.addressLine1
        set(address) {
            addresses?.firstOrNull()?.addressLine1 = address
        }

    var zip: String?
        get() = addresses?.firstOrNull()?.postalCode
        set(zip) {
            addresses?.firstOrNull()?.postalCode = zip
        }

    var region: String?
        get() = addresses?.firstOrNull()?.region
        set(region) {
            addresses?.firstOrNull()?.region = region
        }

    // Creates the phone list if needed, then removes, updates or appends the first entry of the
    // given type. For example, with [LAND "1", MOBILE "2"], setPhone("MOBILE", "3") finds index 1
    // and changes that value, leaving the list length at 2.
    private fun setPhone(type: String, value: String?) {
        if (phones == null) {
            phones = ArrayList()
        }
        var phoneIndex = -1
        if (value == null || value.isEmpty()) {
            val phone = phones?.find { it.phoneType != null && it.phoneType.equals(type) }
            if (phone != null) {
                phones?.remove(phone)
            }
        } else {
            // keep the index of the first phone of this type
            phones?.forEachIndexed { i, g ->
                if (phoneIndex == -1 && g.phoneType != null && g.phoneType.equals(type)) {
                    phoneIndex = i
                    // This only skips to the next element. The phoneIndex == -1 check is what
                    // keeps the first match.
                    return@forEachIndexed
                }
            }
            if (phoneIndex != -1) {
                phones?.get(phoneIndex)?.let { gPhone ->
                    gPhone.phoneValue = value
                    phones?.set(phoneIndex, gPhone)
                }
            } else {
                // A new entry goes to the end, so list order decides which entry the getters
                // return.
                phones?.add(GPhone(value, type))
            }
        }
    }

    fun toBoundView() = PersonBoundView().apply {
        firstName = this@GPerson.firstName
        lastName = this@GPerson.lastName
        dateOfBirth = this@GPerson.dateOfBirth
        homeAddress = this@GPerson.homeAddress
        zip = this@GPerson.zip
        city = this@GPerson.city
        region = this@GPerson.region
        phone = this@GPerson.phone
        mobilePhone = this@GPerson.mobilePhone
        // Country is treated as a country code and turned into its name in the device's default
        // locale. For example, "FR" gives "France" in English; Java falls back to the code when it
        // has no name for it.
        country = this@GPerson.country?.let { Locale("", it).displayCountry }
    }
}

package unnamed

import com.pelderio.personrepo.models.Agreement
import com.pelderio.personrepo.models.CommunicationPreference
import com.pelderio.personrepo.models.DigitalAgreement
import com.pelderio.personrepo.models.GAccount
import com.pelderio.personrepo.models.GAddress
import com.pelderio.personrepo.models.GCommunication
import com.pelderio.personrepo.models.GEmail
import com.pelderio.personrepo.models.GPhone
import com.pelderio.shared.utils.MoshiUtils

/**
 * Column forms of the persons database (PersonDaoImpl, CommunicationPreferenceDaoImpl): each list
 * of a person is stored as its JSON array text (NULL when null or empty), a consent as its label. A
 * NULL column reads back as an empty list, the phones as one that the person's setters can add to.
 */
class Converters {
    fun addressesToString(addresses: List<GAddress>?): String? = MoshiUtils.toJsonList(GAddress::class.java, addresses)

    fun fromAddresses(data: String?): List<GAddress>? = MoshiUtils.fromJsonList(data, GAddress::class.java)

    fun emailsToString(emails: List<GEmail>?): String? = MoshiUtils.toJsonList(GEmail::class.java, emails)

    fun fromEmails(data: String?): List<GEmail>? = MoshiUtils.fromJsonList(data, GEmail::class.java)

    fun phonesToString(phones: List<GPhone>?): String? = MoshiUtils.toJsonList(GPhone::class.java, phones)

    fun fromPhones(data: String?): MutableList<GPhone>? = MoshiUtils.fromJsonList(data, GPhone::class.java)?.toMutableList()

    fun communicationsToString(communications: List<GCommunication>?): String? =
        MoshiUtils.toJsonList(GCommunication::class.java, communications)

    fun fromCommunications(data: String?): List<GCommunication>? =
        MoshiUtils.fromJsonList(data, GCommunication::class.java)

    fun agreementsToString(agreements: List<Agreement>?): String? = MoshiUtils.toJsonList(Agreement::class.java, agreements)

    fun stringToAgreements(data: String?): List<Agreement>? = MoshiUtils.fromJsonList(data, Agreement::class.java)

    fun digitalAgreementsToString(agreements: List<DigitalAgreement>?): String? =
        MoshiUtils.toJsonList(DigitalAgreement::class.java, agreements)

    fun stringToDigitalAgreements(data: String?): List<DigitalAgreement>? =
        MoshiUtils.fromJsonList(data, DigitalAgreement::class.java)

    fun acccountsToString(accounts: List<GAccount>?): String? = MoshiUtils.toJsonList(GAccount::class.java, accounts)

    fun fromAccounts(data: String?): List<GAccount>? = MoshiUtils.fromJsonList(data, GAccount::class.java)

    fun consentToString(consent: CommunicationPreference.Consent?): String? = consent?.label

    fun stringToConsent(label: String?): CommunicationPreference.Consent? =
        label?.let { CommunicationPreference.Consent.fromString(it) }
}

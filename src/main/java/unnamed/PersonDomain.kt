/*
 * Holds a person's profile as nullable fields, including lists of addresses, emails, phones,
 * agreements and accounts. Its dates are strings except updateDate.
 */
package unnamed

import java.util.Date

/**
 * personId defaults to empty, creditCard to false, and updateDate to construction time. accounts
 * is the only var.
 */
data class PersonDomain(
    val personId: String? = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val lastName2: String? = null,
    val dateOfBirth: String? = null,
    val creationDate: String? = null,
    val modificationDate: String? = null,
    val idp: IdpDomain? = null,
    val addresses: List<AddressDomain>? = null,
    val emails: List<EmailSchema>? = null,
    val phones: List<PhoneDomain>? = null,
    val updateDate: Date? = Date(),
    val communicationAgreements: List<CommunicationDomain>? = null,
    val agreements: List<AgreementDomain>? = null,
    val digitalAgreements: List<DigitalAgreementDomain>? = null,
    var accounts: List<AccountDomain>? = null,
    val creditCard: Boolean? = false,
    val country: String? = null,
    val partyId: String? = null,
    val trackingId: String? = null
)

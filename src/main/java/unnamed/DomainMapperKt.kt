/*
 * Converts person-repository models into domain objects by copying fields one to one.
 * toPersonDomain is the entry point: it copies scalar fields directly and hands each nested list,
 * and the idp object, to the matching extension. It uses safe calls, so a null source collection
 * becomes a null domain field rather than an empty list. The list mappers keep input order and
 * size, and an empty input gives an empty output.
 */
package unnamed

import com.pelderio.personrepo.models.Agreement
import com.pelderio.personrepo.models.DigitalAgreement
import com.pelderio.personrepo.models.GAccount
import com.pelderio.personrepo.models.GAddress
import com.pelderio.personrepo.models.GCommunication
import com.pelderio.personrepo.models.GEmail
import com.pelderio.personrepo.models.GIdp
import com.pelderio.personrepo.models.GPerson
import com.pelderio.personrepo.models.GPhone

fun List<GAccount>.toAccountDomain(): List<AccountDomain> {
    return map { account ->
        AccountDomain(
            accountId = account.accountId,
            country = account.country,
            accountType = account.accountType,
            relationType = account.relationType,
            accountStatus = account.accountStatus
        )
    }
}

fun List<GAddress>.toAddressDomain(): List<AddressDomain> {
    return map { addr ->
        AddressDomain(
            addressType = addr.addressType,
            addressLine1 = addr.addressLine1,
            postalCode = addr.postalCode,
            city = addr.city,
            region = addr.region,
            country = addr.country
        )
    }
}

fun List<Agreement>.toAgreementDomain(): List<AgreementDomain> {
    return map { agreement ->
        AgreementDomain(
            agreementType = agreement.agreementType,
            agreementValue = agreement.agreementValue,
            agreementSource = agreement.agreementSource,
        )
    }
}

/**
 * The communication agreement, type and modificationDate are copied as they are, with no
 * conversion.
 */
fun List<GCommunication>.toCommunicationDomain(): List<CommunicationDomain> {
    return map { communication ->
        CommunicationDomain(
            communicationAgreement = communication.communicationAgreement,
            communicationType = communication.communicationType,
            modificationDate = communication.modificationDate,
        )
    }
}

/**
 * Two date fields are renamed on the way: createdDate becomes createDate and lastModifiedDate
 * becomes lastUpdateDate. The other fields keep their names.
 */
fun List<DigitalAgreement>.toDigitalAgreementDomain(): List<DigitalAgreementDomain> {
    return map { agreement ->
        DigitalAgreementDomain(
            agreementType = agreement.agreementType,
            agreementValue = agreement.agreementValue,
            agreementSource = agreement.agreementSource,
            agreementRecipient = agreement.agreementRecipient,
            agreementScopes = agreement.agreementScopes,
            agreementSubType = agreement.agreementSubType,
            createDate = agreement.createdDate,
            lastUpdateDate = agreement.lastModifiedDate,
            functionalModificationDate = agreement.functionalModificationDate,
        )
    }
}

/**
 * Unlike the other list mappers, this one produces EmailSchema rather than a type whose name ends
 * in Domain.
 */
fun List<GEmail>.toEmailDomain(): List<EmailSchema> {
    return map { email ->
        EmailSchema(
            emailValue = email.emailValue,
            emailType = email.emailType,
            creationDate = email.creationDate,
            modificationDate = email.modificationDate,
        )
    }
}

/**
 * Copies identity-provider and terms-acceptance fields one to one. toPersonDomain calls this only
 * when the person's idp is non-null.
 */
fun GIdp.toIdpDomain(): IdpDomain {
    return IdpDomain(
        idpId = this.idpId,
        idpType = this.idpType,
        termsConditionAcceptance = this.termsConditionAcceptance,
        termsConditionLastAcceptanceDate = this.termsConditionLastAcceptanceDate,
        login = this.login,
        loginType = this.loginType,
    )
}

/**
 * Take a person whose addresses is null and whose emails is an empty list: addresses stays null
 * and emails becomes an empty list, so callers can tell a missing collection from an empty one.
 * creditCard, country, partyId and trackingId are passed through without conversion.
 */
fun GPerson.toPersonDomain(): PersonDomain {
    return PersonDomain(
        personId = this.personId,
        firstName = this.firstName,
        lastName = this.lastName,
        lastName2 = this.lastName2,
        dateOfBirth = this.dateOfBirth,
        creationDate = this.creationDate,
        modificationDate = this.modificationDate,
        idp = this.idp?.toIdpDomain(),
        addresses = this.addresses?.toAddressDomain(),
        emails = this.emails?.toEmailDomain(),
        phones = this.phones?.toPhoneDomain(),
        updateDate = this.updateDate,
        communicationAgreements = this.communicationAgreements?.toCommunicationDomain(),
        agreements = this.agreements?.toAgreementDomain(),
        digitalAgreements = this.digitalAgreements?.toDigitalAgreementDomain(),
        accounts = this.accounts?.toAccountDomain(),
        creditCard = this.creditCard,
        country = this.country,
        partyId = this.partyId,
        trackingId = this.trackingId,
    )
}

/**
 * Unlike the other list mappers, this copies its result into a mutable list, although the declared
 * return type is still the read-only List.
 */
fun List<GPhone>.toPhoneDomain(): List<PhoneDomain> {
    return map { phone ->
        PhoneDomain(
            phoneValue = phone.phoneValue,
            phoneType = phone.phoneType,
            areaCode = phone.areaCode,
            creationDate = phone.creationDate,
            modificationDate = phone.modificationDate,
        )
    }.toMutableList()
}

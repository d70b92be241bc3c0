package unnamed

import com.pelderio.common.features.postcode.PostCodeSearchFragment
import com.pelderio.zepass.data.models.UserInfoSchema
import com.pelderio.zepass.ui.models.UserInfoUiModel

/**
 * Field-for-field copy, with billing address fields kept separate from the residence address.
 */
fun UserInfoUiModel.toUserInfo(): UserInfoSchema {
    return UserInfoSchema(
        firstName = firstName,
        lastName = lastName,
        address1 = address1,
        zip = zip,
        city = city,
        billingAddress1 = billingAddress1,
        billingZip = billingZip,
        billingCity = billingCity,
        country = country,
        phone = phone,
        serviceProviderIds = serviceProviderIds,
        residenceCountryCode = residenceCountryCode,
        fiscalId = fiscalId,
        stateProvince = stateProvinceCode
    )
}

/**
 * The user info that the charge pass address step hands on to the order summary: the person's
 * names, mobile phone and countries, the shipping form's address, and the billing form's address
 * when the separate billing address is checked (else the shipping address bills too).
 */
object UserInfoMapper {

    fun create(
        personalInfoModel: PersonalInfoModel,
        shippingAddress: PostCodeSearchFragment,
        billingAddress: PostCodeSearchFragment,
        isBillingAddressChecked: Boolean
    ): UserInfoUiModel {
        val billing = if (isBillingAddressChecked) billingAddress else shippingAddress
        return UserInfoUiModel(
            firstName = personalInfoModel.firstName,
            lastName = personalInfoModel.lastName,
            address1 = shippingAddress.address,
            zip = shippingAddress.postcode,
            city = shippingAddress.city,
            billingAddress1 = billing.address,
            billingZip = billing.postcode,
            billingCity = billing.city,
            country = personalInfoModel.deliveryCountry,
            phone = personalInfoModel.mobilePhone,
            residenceCountryCode = personalInfoModel.residenceCountry
        )
    }
}

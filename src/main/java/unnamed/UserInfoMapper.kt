package unnamed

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

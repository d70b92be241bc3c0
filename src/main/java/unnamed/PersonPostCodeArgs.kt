package unnamed

import com.pelderio.zepass.ui.models.UserInfoUiModel

/**
 * The arguments of the charge pass address step's two address forms (PostCodeSearchFragment): the
 * shipping form starts from the person's address, the billing form from the billing address the
 * flow already holds. Both are charge pass forms (no place autocomplete, the country's own postcode
 * rule).
 */
object PersonPostCodeArgs {

    fun create(
        personalInfoModel: PersonalInfoModel? = null,
        isBilling: Boolean,
        userInfoUiModel: UserInfoUiModel? = null
    ) = if (isBilling) {
        AddressUiModel(
            city = userInfoUiModel?.billingCity,
            address = userInfoUiModel?.billingAddress1,
            zip = userInfoUiModel?.billingZip,
            residenceCountryCode = userInfoUiModel?.residenceCountryCode,
            isFromZePass = true,
            isFromBillingAddress = true
        )
    } else {
        AddressUiModel(
            city = personalInfoModel?.city,
            address = personalInfoModel?.homeAddress,
            zip = personalInfoModel?.zip,
            residenceCountryCode = personalInfoModel?.residenceCountry,
            isFromZePass = true,
            isFromBillingAddress = false
        )
    }
}

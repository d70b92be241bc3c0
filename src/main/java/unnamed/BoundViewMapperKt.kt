/*
 * Copies a person's UI fields into a new PersonalInfoModel and returns it, leaving the source
 * object unchanged.
 */
package unnamed

import unnamed.PersonUiModel as PersonUiModel3

/**
 * Extension function to convert [PersonUiModel3] to [PersonalInfoModel]
 */
fun PersonUiModel3.toBoundView(): PersonalInfoModel {
    // Each of the ten fields is assigned directly, so a field added to either model is not carried
    // over unless it is assigned here.
    return PersonalInfoModel().also { personalInfoModel ->
        personalInfoModel.firstName = this.firstName
        personalInfoModel.lastName = this.lastName
        personalInfoModel.dateOfBirth = this.dateOfBirth
        personalInfoModel.homeAddress = this.homeAddress
        personalInfoModel.zip = this.zip
        personalInfoModel.city = this.city
        personalInfoModel.region = this.region
        personalInfoModel.mobilePhone = this.mobilePhone
        personalInfoModel.residenceCountry = this.residenceCountry
        personalInfoModel.deliveryCountry = this.deliveryCountry
    }
}

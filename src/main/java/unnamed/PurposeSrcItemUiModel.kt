package unnamed

/**
 * The case form's answers as the user gives them (FormSrcViewModel holds one; the steps bind it):
 * the subject's code, the sub-purpose, the message, the chosen car and the user's details.
 */
class PurposeSrcItemUiModel(
    var codeValue: String? = null,
    var caseSubPurpose: String? = null,
    var caseSubPurposeDescription: String? = null,
    var casePositionCar: Int? = 0,
    var caseCarSelector: CarUiModel? = null,
    var caseIsCarDisplayed: Boolean = false,
    var person: PersonalInfoModel? = null,
)

typealias PurposeSrcItemUiModel2 = PurposeSrcItemUiModel

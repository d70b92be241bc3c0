/*
 * Account screen state: the logout label and its list of section models.
 */
package unnamed

import kotlin.collections.emptyList

data class MyAccountUiModel(
    val logoutText: String = "",
    val myAccountSectionUiModel : List<MyAccountSectionUiModel> = emptyList(),
)

/*
 * Account screen data made of a logout label and sections.
 */
package unnamed

data class MyAccountDomain(
    val logoutText: String,
    val myAccountSectionAndTilesDomain: List<MyAccountSectionAndTilesDomain>
)

/*
 * Holds a list of consents, an optional mail and a validate-button label; toString prints all
 * three.
 */
package unnamed

data class ConsentsSettingDomain(
    val consents: List<ConsentDomain> = emptyList(),
    val mail: String? = null,
    val btnValidate: String
) {
    override fun toString(): String {
        return "ConsentsSettingDomain(consents=$consents, mail=$mail, btnValidate=$btnValidate)"
    }
}

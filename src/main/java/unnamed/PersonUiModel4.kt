/*
 * Holds an optional account list; toString prints the name PersonUiModel.
 */
package unnamed

data class PersonUiModel4(
    val accounts: List<AccountUiModel>? = null
) {
    override fun toString(): String {
        return "PersonUiModel(accounts=$accounts)"
    }
}

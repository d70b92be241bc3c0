/*
 * Optional code and label pair whose toString prints the name OptionDomain.
 */
package unnamed

data class OptionDomain2(val code: String? = null, val label: String? = null) {
    override fun toString(): String = "OptionDomain(code=$code, label=$label)"
}

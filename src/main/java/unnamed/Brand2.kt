/*
 * Nullable label and code pair, printed under the name Brand.
 */
package unnamed

data class Brand2(
    val label: String? = null,
    val code: String? = null
) {
    override fun toString(): String = "Brand(label=$label, code=$code)"
}

/*
 * Holds an optional token value; toString prints it under the name IntegrityTokenModel.
 */
package unnamed

data class IntegrityToken(
    val value: String? = null
) {
    override fun toString(): String = "IntegrityTokenModel(value=$value)"
}

/*
 * Code and label of a version, both optional and null by default.
 */
package unnamed

data class VersionDomain(
    val code: String? = null,
    val label: String? = null
)

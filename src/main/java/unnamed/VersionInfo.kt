/*
 * Holds an optional version code, label and group. toString prints null for unset fields, for
 * example Version(code=1, label=null, group=null).
 */
package unnamed

data class VersionInfo(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null
) {
    override fun toString(): String = buildString {
        append("Version(code=")
        append(code)
        append(", label=")
        append(label)
        append(", group=")
        append(group).append(")")
    }
}

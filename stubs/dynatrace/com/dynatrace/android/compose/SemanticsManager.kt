/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): a no-op monitoring agent with only the members the app and its vendored agent code call. */
package com.dynatrace.android.compose

/**
 * Name and role of the composable that was last clicked, as instrumentation records them; the
 * stand-in records none, so both are null.
 */
object SemanticsManager {
    @JvmField
    val a = this

    private var name: String? = null
    private var role: Any? = null

    fun fetchRole(): Any? = role

    fun fetchNameAndClear(): String? = name.also { name = null }
}

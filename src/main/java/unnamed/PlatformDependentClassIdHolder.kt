/*
 * Keeps one shared tn4 made from the name "kotlin.internal.PlatformDependent" and exposes it to
 * Java as a static getter.
 */
package unnamed

object PlatformDependentClassIdHolder {
    @JvmStatic
    val platformDependentClassId: tn4 = tn4("kotlin.internal.PlatformDependent")
}

/*
 * Holds three shared Bracketed markers, each built with a distinct name.
 */
package unnamed

internal object Sentinels {
    @JvmField
    val nullMarker: Bracketed = Bracketed("NULL")
    @JvmField
    val uninitializedMarker: Bracketed = Bracketed("UNINITIALIZED")
    @JvmField
    val doneMarker: Bracketed = Bracketed("DONE")
}

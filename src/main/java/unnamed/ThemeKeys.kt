/*
 * Keys are built once; tertiaryKey derives from secondaryKey, so declaration order matters.
 */
package unnamed

internal object ThemeKeys {
    val primaryKey: qh4.b = qh4.d.c()

    private val secondaryKey: qh4.b = qh4.d.c()
    private val tertiaryKey: qh4.b = qh4.d.b(secondaryKey)
}

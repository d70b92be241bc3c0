/*
 * Single-method interface, so a lambda returning an IconFactory can implement it.
 */
package unnamed

fun interface IconFactoryProvider {
    fun createIconFactory(): IconFactory
}

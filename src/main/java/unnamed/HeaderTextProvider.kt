/*
 * Exposes an optional header text; null means the implementer supplies none.
 */
package unnamed

interface HeaderTextProvider {
    val headerText: String?
}

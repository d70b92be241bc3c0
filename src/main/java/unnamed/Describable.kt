/*
 * Marks anything that exposes a text description of itself.
 */
package unnamed

interface Describable {
    val description: String
}

/*
 * Lets an implementer report, as a Boolean, whether it has filter params.
 */
package unnamed

interface HasFilterParams{
    fun hasFilterParams(): Boolean
}

/*
 * Data holder that pairs an Int image with a description string.
 */
package unnamed

data class LongPollDomain(val image: Int, val description: String)

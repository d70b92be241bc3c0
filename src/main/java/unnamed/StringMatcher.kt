/*
 * Declares one check of whether an input string matches.
 */
package unnamed

interface StringMatcher {
    fun matches(input: String): Boolean
}

/*
 * Declares one method that returns the start destination as an Int.
 */
package unnamed

interface StartDestinationProvider {
    fun getStartDestination(): Int
}

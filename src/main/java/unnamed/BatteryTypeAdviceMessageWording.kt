/*
 * Carries an advice message's visibility and text, hidden and empty by default.
 */
package unnamed

data class BatteryTypeAdviceMessageWording(val isMessageVisible: Boolean = false, val message: String = "")

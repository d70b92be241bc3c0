/*
 * Holds a yes flag and a no flag as two independent booleans.
 */
package unnamed

public data class CommunicationChannelChoice(val yesChoice: Boolean, val nonChoice: Boolean)

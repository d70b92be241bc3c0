/*
 * Holds three display texts for the pairing code and its error.
 */
package unnamed

data class PairingWording(
    val codeShownText:String,
    val errorText:String,
    val errorActionText:String
)

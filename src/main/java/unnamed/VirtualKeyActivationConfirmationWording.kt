/*
 * Immutable text bundle: a title, two messages and two action labels.
 */
package unnamed

data class VirtualKeyActivationConfirmationWording(
        val title: String,
        val welcomeMessage: String,
        val howToUseMessage: String,
        val calibrateActionLabel: String,
        val laterActionLabel: String)

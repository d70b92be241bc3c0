/*
 * Pairs a mutable engine on/off flag with its status label and button label strings.
 */
package unnamed

data class EngineCompositeStatus(
    var isOn: Boolean,
    var statusLabel: String,
    var engineButtonLabel: String
)

/*
 * Holds a temperature selector's current value and its minimum and maximum bounds.
 */
package unnamed

data class TemperatureSelectorUiModel(
    val value: Int,
    val min: Int,
    val max: Int
)

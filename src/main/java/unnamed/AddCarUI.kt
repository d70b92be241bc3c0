/*
 * Plain data pairing a car model name with whether it is electric.
 */
package unnamed

data class AddCarUI(
        val isElectric: Boolean,
        val modelName: String
)

/*
 * isOtp defaults to true; isPBOActivated must be passed and may be null.
 */
package unnamed

data class CarUIModel(
    val isOtp: Boolean = true,
    val isPBOActivated: Boolean?
)

/*
 * Closed set of two singleton screen states extending ScreenState, which allows exhaustive when
 * checks.
 */
package unnamed

sealed class SealedVariant : ScreenState() {
    object FirstVariant : SealedVariant()
    object SecondVariant : SealedVariant()
}

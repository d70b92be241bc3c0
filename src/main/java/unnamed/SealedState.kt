package unnamed

/**
 * Four stateless singletons, so a when over them can be exhaustive without else.
 */
sealed class SealedState {
    object VariantA : SealedState()

    object VariantB : SealedState()

    object VariantC : SealedState()

    object VariantD : SealedState()
}

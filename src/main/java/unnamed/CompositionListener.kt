package unnamed

/**
 * The begin callback also receives a map from each Invalidatable to a set of values.
 */
internal interface CompositionListener {
    /**
     * Called when composition of [composable] begins.
     */
    fun onBeginComposition(
        composable: ContentComposition,
        invalidationCounts: Map<Invalidatable, Set<Any>>
    )

    /**
     * Called when composition of [composable] ends.
     */
    fun onEndComposition(composable: ContentComposition)
}

package unnamed

/**
 * An observer which notifies the events/ tree changes of a [ScopeComposition].
 */
interface ScopeCompositionObserver {

    /**
     * Call when the given [ScopeComposition] is built.
     */
    fun onBeginScopeComposition(scopeComposition : ScopeComposition)

    /**
     * Call when the given [ScopeComposition] is about to be opened.
     */
    fun onEndScopeComposition(scopeComposition: ScopeComposition)

    /**
     * Call when the given [ScopeComposition] is about to be closed.
     */
    fun onScopeDisposed(scopeComposition : ScopeComposition)
}

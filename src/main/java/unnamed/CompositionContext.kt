/*
 * Abstract base that a composition context implements to register, unregister and invalidate
 * compositions and recompose scopes, run initial composition, and track movable content and its
 * state. Subclasses must supply every abstract member. The open hooks default to doing nothing, to
 * an empty local map, or to null, so an implementation overrides only what it uses.
 */
package unnamed

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.a_2
import kotlin.coroutines.CoroutineContext

abstract class o81 {
    internal abstract val compoundHashKey: Int

    internal abstract val collectingParameterInformation: Boolean

    internal abstract val collectingSourceInformation: Boolean

    /**
     * Without an override, no composition locals are exposed.
     */
    internal open val compositionLocalScope: if8
        get() = EmptyPersistentCompositionLocalMap

    internal abstract fun registerComposition(composition: gj1)

    internal abstract fun unregisterComposition(composition: gj1)

    internal abstract fun invalidate(composition: gj1)

    internal abstract fun invalidateScope(scope: RecomposeScopeImpl)

    internal abstract val collectingCallByInformation: Boolean

    internal open fun recordInspectionTable(table: Set<q81>) {
    }

    internal abstract fun composeInitial(composition: gj1,
                                         content: (a_2, Int) -> Unit)

    internal abstract fun deletedMovableContent(movableContent: ek7)

    internal abstract fun movableContentStateReleased(movableContent: ek7,
                                                      movableContentState: dk7)

    internal abstract fun insertMovableContent(movableContent: ek7)

    internal abstract fun reportRemovedComposition(composition: gj1)

    internal open fun registerComposer(composer: a_2) {
    }

    internal open fun unregisterComposer(composer: a_2) {
    }

    /**
     * startComposing and doneComposing are empty by default, so a subclass can bracket composition
     * work without the base doing anything.
     */
    internal open fun startComposing() {
    }

    internal open fun doneComposing() {
    }

    /**
     * Returns null unless overridden, so no movable content state is resolved by default.
     */
    internal open fun movableContentStateResolve(movableContent: ek7): dk7? = null

    /**
     * This is the one public abstract member, while the recompose context stays internal.
     */
    abstract fun getEffectCoroutineContext(): CoroutineContext
    
    internal abstract fun getRecomposeCoroutineContext(): CoroutineContext

    internal open fun getObserverHolder(): a91? = null
}

/*
 * Base for composition-scoped values: the default comes lazily from the factory, current reads
 * through the composer, and subclasses decide how provided values update state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

sealed class CompositionLocal<T>(
    defaultFactory: ResultFunction0<T>
) {
    internal val holder = LazyValueHolder(defaultFactory)

    val current: T
        @Composable inline get() = currentComposer.consume(this)

    internal open val defaultValueHolder: ValueReader<T>
        get() = holder

    internal abstract fun updatedStateOf(
        provided: ProvidedValue<T>,
        existingState: ValueReader<T>
    ): ValueReader<T>
}

/*
 * Holds one composition-locals map, which may be null, as a single internal value.
 */
package unnamed

internal class CompositionLocalsHolder(
    internal val compositionLocals: CompositionLocalsMap?
)

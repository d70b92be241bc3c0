/*
 * Pairs a previous and a next value, using InvalidSiblingSymbolHolder.INSTANCE as the marker for
 * an absent side, so null stays a legal value. Each with-method returns a new pair rather than
 * changing this one.
 */
package unnamed

public class SiblingPair(
    public val previous: Any?,
    public val next: Any?
) {

    public constructor() : this(InvalidSiblingSymbolHolder.INSTANCE, InvalidSiblingSymbolHolder.INSTANCE)

    public constructor(previous: Any?) : this(previous, InvalidSiblingSymbolHolder.INSTANCE)

    /**
     * The comparison is by identity against the marker, so a null previous still counts as
     * present.
     */
    public val hasPrevious: Boolean
        get() = previous !== InvalidSiblingSymbolHolder.INSTANCE

    public val hasNext: Boolean
        get() = next !== InvalidSiblingSymbolHolder.INSTANCE

    public fun withPrevious(previous: Any?): SiblingPair =
        SiblingPair(previous, next)

    public fun withNext(next: Any?): SiblingPair =
        SiblingPair(previous, next)
}

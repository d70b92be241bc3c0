package unnamed

/**
 * A source of time marks.
 */
public interface NowMarker {

    /**
     * Marks a time snapshot.
     */
    public fun markNow(): TimeMark

    /**
     * Extension of [NowMarker] that can also mark a time snapshot as a [MarkResult].
     */
    public interface ExtendedNowMarker : NowMarker {
        /**
         * Redeclared unchanged, so implementers still provide markNow next to markNowAsResult.
         */
        override fun markNow(): TimeMark

        /**
         * Marks a time snapshot as a [MarkResult].
         */
        public fun markNowAsResult(): MarkResult
    }
}

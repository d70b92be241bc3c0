package unnamed

@Deprecated(
    message = "requires heavy coding on the implementers side",
    replaceWith = ReplaceWith("DataLoader")
)
interface LegacyDataLoader {

    /**
     * The block takes a Continuation<UnitResult>, the shape of a suspend function.
     */
    fun launchDataLoad(data: UnaryFunction<Continuation<UnitResult>, out Any?>)
}

package unnamed

@Deprecated(
    message = "requires heavy coding on the implementers side",
    replaceWith = ReplaceWith("DataLoader")
)
interface LegacyDataLoader {

    /**
     * The block is a suspend function (a Continuation<Unit> in its compiled shape).
     */
    fun launchDataLoad(block: suspend () -> kotlin.Unit)
}

package unnamed

/** Package prefix used for the class name of artificial stack frames. */
internal val ARTIFICIAL_FRAME_PACKAGE_NAME: String
    get() = "_COROUTINE"

/**
 * Requires a non-empty stack trace, or indexing the top frame throws.
 */
internal fun Throwable.artificialFrame(methodName: String): StackTraceElement {
    // Reuse the file name and line number of the top frame
    val element = stackTrace[0]
    // For methodName "foo" the frame's class becomes "_COROUTINE.foo" and its method "_".
    return StackTraceElement(
        "$ARTIFICIAL_FRAME_PACKAGE_NAME.$methodName",
        "_",
        element.fileName,
        element.lineNumber
    )
}

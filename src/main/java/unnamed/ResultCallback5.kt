package unnamed

/**
 * Callback interface for receiving a result.
 */
fun interface ResultCallback<O> {
    /**
     * Called when a result is received.
     *
     * @param result the received result.
     */
    fun onActivityResult(result: O)
}

package unnamed

/**
 * Called when Lorrovia initialization completes. It has a single method, so a lambda can be
 * passed.
 */
fun interface LorroviaInitializedListener {
    fun onLorroviaInitialized()
}

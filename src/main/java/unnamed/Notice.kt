package unnamed

/**
 * One shown notice: its look, its action, and its dismissal together.
 */
interface Notice {
    /** Returns the configuration that describes how this notice appears. */
    val visuals: NoticeVisuals

    /** Performs the action associated with the notice. */
    fun performAction()

    /** Dismisses the notice. */
    fun dismiss()
}

package unnamed

/**
 * Callbacks for an object that can be reused, deactivated or released.
 */
internal interface Recyclable {
    fun onReuse()

    fun onDeactivate()

    fun onRelease()
}

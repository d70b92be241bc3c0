/*
 * Callbacks for calling, emailing and opening data privacy; contact values may be null.
 */
package unnamed

interface ContactActions {

    fun callNumber(phoneNumber: String?)

    fun send(email: String?)

    fun openDataPrivacy()
}

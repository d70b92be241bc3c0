/*
 * Opens a write session that returns a WriteChannel, and closes a session by id.
 */
package unnamed

interface WriteSessionHost {
    fun beginWriteSession(): WriteChannel
    fun endWriteSession(sessionId: Int)
}

/*
 * Adapts the timeout mechanism to a socket: when the timeout expires the socket is closed, and
 * timeout failures surface as SocketTimeoutException.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/**
 * Timeout that closes the socket when it expires.
 */
class SocketTimeout(private val socket: Socket) : Timeout() {
	override fun newTimeoutException(cause: IOException?): IOException {
		val ioe = SocketTimeoutException("timeout")
		if (cause != null) {
			// Keeps the underlying failure reachable through getCause.
			ioe.initCause(cause)
		}
		return ioe
	}

	override fun timedOut() {
		val socket = socket
		try {
			socket.close()
		} catch (e: Exception) {
			logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e)
		} catch (e: AssertionError) {
			// Only the Android getsockname assertion is tolerated and logged; any other
			// AssertionError propagates.
			if (!isAndroidGetsocknameError(e)) {
				throw e
			}
			logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
		}
	}
}

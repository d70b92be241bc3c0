/*
 * Parks and wakes threads through LockSupport, using the Thread itself as the wake-up token.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

object ThreadParker : Parker<Thread> {
    override fun park(nanos: Long) {
        // A negative timeout throws IllegalArgumentException.
        require(nanos >= 0L)
        LockSupport.parkNanos(nanos)
    }

    override fun token(): Thread {
        return Thread.currentThread()
    }

    override fun unpark(token: Thread) {
        LockSupport.unpark(token)
    }
}

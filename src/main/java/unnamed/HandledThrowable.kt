/*
 * Wraps a throwable with a flag that can be set to handled once, atomically, across threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public open class HandledThrowable(public val cause : Throwable, handled : Boolean = false) {

    private companion object {
        val HANDLED: AtomicIntegerFieldUpdater<HandledThrowable> = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable::class.java, "_handled")
    }

    @Volatile
    private var _handled = if (handled) 1 else 0

    public val handled: Boolean
        get() = HANDLED.get(this) != 0

    /**
     * True only for the first caller to flip 0 to 1; later calls return false.
     */
    fun makeHandled(): Boolean = HANDLED.compareAndSet(this, 0, 1)

    override fun toString(): String = "$classSimpleName[$cause]"
}

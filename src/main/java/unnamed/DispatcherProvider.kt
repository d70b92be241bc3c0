/*
 * Implements CoroutineDispatcherProvider by forwarding each of its four overridden dispatcher
 * getters to the interface's own default implementation, so behavior matches those defaults.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class DispatcherProvider : CoroutineDispatcherProvider {
    override fun default(): CoroutineDispatcher {
        return super<CoroutineDispatcherProvider>.default()
    }

    override fun io(): CoroutineDispatcher {
        return super<CoroutineDispatcherProvider>.io()
    }

    override fun main(): CoroutineDispatcher {
        return super<CoroutineDispatcherProvider>.main()
    }

    override fun unconfined(): CoroutineDispatcher {
        return super<CoroutineDispatcherProvider>.unconfined()
    }
}

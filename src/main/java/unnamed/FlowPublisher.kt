/*
 * Adapts a Flow to a reactive Publisher; each subscribe hands the subscriber a new
 * FlowSubscription that runs the flow in the stored context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.reactive.FlowSubscription

private class FlowPublisher<T : Any>(
    private val flow: Flow<T>,
    private val context: CoroutineContext
) : Publisher<T> {
    override fun subscribe(subscriber: ReactiveSubscriber<in T>) {
        subscriber.onSubscribe(FlowSubscription(flow, subscriber, context))
    }
}

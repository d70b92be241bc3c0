package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app's event bus: one screen publishes an event object, the screens that listen to its class
 * receive it (only events published after they started listening).
 */
object RxBus {

    private val publisher = PublishSubject.create<Any>()

    @JvmStatic
    fun publish(event: Any) {
        publisher.onNext(event)
    }

    @JvmStatic
    fun <T : Any> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}

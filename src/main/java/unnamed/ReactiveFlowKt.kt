/*
 * Converts between reactive Publishers and coroutine Flows. It also lets injectors found through
 * ServiceLoader wrap a Publisher with a coroutine context.
 */
package unnamed

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.reactive.PublisherAsFlow

/**
 * Loaded once, when this file's top-level state is first initialised, through the interface's own
 * class loader. The array order is the discovery order, and it sets the wrapping order in
 * injectCoroutineContext.
 */
private val plugins: Array<ReactiveContextInjector> = ServiceLoader
        .load(ReactiveContextInjector::class.java, ReactiveContextInjector::class.java.classLoader)
        .iterator()
        .asSequence()
        .toList().toTypedArray()

fun <T> asFlow(publisher: Publisher<T>): Flow<T> =
        PublisherAsFlow(publisher)

/**
 * The unconfined dispatcher comes first, so a dispatcher in the given context replaces it, because
 * the right side of plus wins for the same key.
 */
@JvmOverloads
fun <T> asPublisher(flow: Flow<T>, context: CoroutineContext = EmptyCoroutineContext): Publisher<T> =
        FlowPublisher(flow, AppDispatchers.unconfined + context)

/**
 * Each injector wraps the result of the previous one. With no plugins found, the original
 * publisher is returned unchanged.
 */
fun <T> injectCoroutineContext(publisher: Publisher<T>, context: CoroutineContext): Publisher<T> =
        plugins.fold(publisher) { acc, contextInjector -> contextInjector.injectCoroutineContext(acc, context) }

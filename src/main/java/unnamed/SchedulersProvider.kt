package unnamed

/**
 * The transformers of SchedulersKt.kt (work on io, results on the main thread) under the object
 * name the view models call them by.
 */
object SchedulersProvider {
    fun <T : Any> applySchedulers() = unnamed.applySchedulers<T>()

    fun <T : Any> applySchedulersSingle() = unnamed.applySchedulersSingle<T>()

    fun applySchedulersCompletable() = unnamed.applySchedulersCompletable()
}

typealias RxSchedulers = SchedulersProvider

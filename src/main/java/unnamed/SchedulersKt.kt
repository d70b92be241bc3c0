/*
 * Reusable RxJava transformers, applied with compose, that subscribe upstream work on the io
 * scheduler and deliver results on the Android main thread, one for each reactive type.
 */
package unnamed

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * subscribeOn only sets where subscription and upstream work start, while observeOn moves every
 * downstream signal, including errors and completion, onto the main thread.
 */
fun <T : Any> applySchedulersMaybe(): MaybeTransformer<T, T> = MaybeTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
fun <T : Any> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

fun applySchedulersCompletable(): CompletableTransformer = CompletableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

/**
 * Unlike the others, T has no Any bound here, so a nullable type argument is accepted.
 */
fun <T> applySchedulersSingle(): SingleTransformer<T, T> = SingleTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

fun <T : Any> applySchedulersFlowable(): FlowableTransformer<T, T> = FlowableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

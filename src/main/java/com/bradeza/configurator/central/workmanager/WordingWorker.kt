/*
 * Runs the wording provider's completable as background work and returns a success result once it
 * completes. An error ends the single, which RxWorker reports as failure.
 */
package com.bradeza.configurator.central.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.internal.operators.completable.CompletableToSingle
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import unnamed.WordingProvider2

/**
 * Worker that loads the wording in the background and succeeds once it is fetched.
 */
class WordingWorker(
    val context: Context,
    workerParams: WorkerParameters,
    private val wordingRepositoryContract: WordingProvider2
) : RxWorker(context, workerParams) {

    /**
     * The supplier is called only when the completable completes. onAssembly applies any
     * registered RxJava assembly hook to the single.
     */
    override fun createWork(): Single<ListenableWorker.Result> =
        RxJavaPlugins.onAssembly(
            CompletableToSingle(wordingRepositoryContract.wording, { successResult() }, null)
        )

    /**
     * RxWorker subscribes the work on the IO scheduler instead of its default executor.
     */
    override fun getBackgroundScheduler(): Scheduler =
        Schedulers.io()

    companion object {
        fun successResult(): ListenableWorker.Result = ListenableWorker.Result.Success()
    }
}

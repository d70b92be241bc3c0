/*
 * Runs a hang-detector thread while crash reporting is enabled and fatal hangs are available,
 * stores each hang it reports in the cache and then syncs. start only subscribes to SDK events on
 * the IO executor. Detection begins on wake or on a features "fetched"/"updated" event, and only
 * once at least one activity has started. Disabling the feature stops the thread and clears the
 * cache, and network activation triggers a sync. sleep interrupts the thread and stop disposes the
 * subscription.
 */
package com.instabug.fatalhangs

import android.content.Context
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEventSubscriber
import com.instabug.library.core.plugin.Plugin
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference
import unnamed.BugReportDraft
import unnamed.Disposable
import unnamed.FatalHangDetectorThread
import unnamed.FatalHangsCacheHolder
import unnamed.FatalHangsSyncManager
import unnamed.FatalHangsSyncManagerImpl

class FatalHangsPlugin() : Plugin() {

    /**
     * Set by subscribeOnSDKEvents; stop disposes it and resets it to null.
     */
    private var disposable: Disposable? = null
    /**
     * Non-null while a detector runs, so the null check when starting prevents a second thread.
     */
    private var fatalHangDetectorThread: Thread? = null
    /**
     * Runs on whichever thread invokes it: it caches the hang with the application context, then
     * syncs.
     */
    private val onFatalHangDetectedCallback: (BugReportDraft) -> Unit = { fatalHang ->
        FatalHangsCacheHolder.cacheManager.insert(fatalHang, Instabug.getApplicationContext())
        syncFatalHangs()
    }

    /**
     * If ioExecutor is null the block is skipped and nothing is deleted.
     */
    private fun clearCachedFatalHangs() {
        PoolProvider.getInstance().ioExecutor?.execute {
            FatalHangsCacheHolder.cacheManager.deleteAll(Instabug.getApplicationContext())
        }
    }

    override fun getLastActivityTime(): Long = -1L

    override fun isFeatureEnabled(): Boolean {
        return InstabugCore.isFeatureEnabled(Feature.CRASH_REPORTING) &&
            InstabugCore.isFeatureAvailable(Feature.FATAL_HANGS)
    }

    private fun hasStartedActivities(): Boolean = InstabugCore.getStartedActivitiesCount() > 0

    private fun startFatalHangsDetectionIfPossible() {
        // All three must hold. With zero started activities nothing starts, and a later wake or
        // features event tries again.
        if (isFeatureEnabled() && fatalHangDetectorThread == null && hasStartedActivities()) {
            val thread = FatalHangDetectorThread(onFatalHangDetectedCallback)
            thread.start()
            fatalHangDetectorThread = thread
        }
    }

    private fun stopFatalHangsDetection() {
        // Clearing the field after the interrupt lets the next start create a fresh thread.
        fatalHangDetectorThread?.interrupt()
        fatalHangDetectorThread = null
    }

        override fun sleep() {
        stopFatalHangsDetection()
    }

    /**
     * The context is unused. Detection waits for wake or a features event.
     */
    override fun start(context: Context) {
        PoolProvider.getInstance().ioExecutor?.execute {
            subscribeOnSDKEvents()
        }
    }

    override fun stop() {
        disposable?.let {
            it.dispose()
            disposable = null
        }
    }

    override fun wake() {
        startFatalHangsDetectionIfPossible()
    }

    private fun syncFatalHangs() {
        // Serializes syncs coming from the detector callback and from network events.
        synchronized(TAG) {
            if (isFeatureEnabled()) {
                val syncManager: FatalHangsSyncManager
                // Reuse the weakly cached sync manager or create a new one
                synchronized(FatalHangsCacheHolder) {
                    // The holder keeps only a WeakReference, so the instance may be collected and
                    // then recreated on a later call.
                    val key = FatalHangsSyncManager::class.toString()
                    var instance = FatalHangsCacheHolder.getCachedObject(key)
                    if (instance == null) {
                        instance = FatalHangsSyncManagerImpl()
                        FatalHangsCacheHolder.objectsMap[key] = WeakReference(instance)
                    }
                    syncManager = instance as FatalHangsSyncManager
                }
                syncManager.sync()
            }
        }
    }

    private fun subscribeOnSDKEvents() {
        disposable = SDKCoreEventSubscriber.subscribe { event ->
            when {
                event.type == "features" -> {
                    InstabugSDKLogger.v(TAG, "FEATURE event with value ${event.value} received")

                    // Other feature values leave detection unchanged.
                    if (event.value == "fetched" || event.value == "updated") {
                        if (isFeatureEnabled()) {
                            startFatalHangsDetectionIfPossible()
                        } else {
                            stopFatalHangsDetection()
                            clearCachedFatalHangs()
                        }
                    }
                }

                // Other network values are ignored. The sync runs on the IO executor if one
                // exists.
                event.type == "network" &&
                    (event.value == "activated") -> {
                    PoolProvider.getInstance().ioExecutor?.execute {
                        syncFatalHangs()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "FatalHangsPlugin"
    }
}

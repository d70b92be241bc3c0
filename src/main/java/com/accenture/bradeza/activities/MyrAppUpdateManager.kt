/*
 * Runs in-app update prompts through the Play Core update manager, driven by the activity's
 * lifecycle. On create it fetches update info and, from its availability value and two remote
 * config thresholds, starts an update flow of type 1 (request code 1316) or type 0 (request code
 * 1317). On resume it fetches the info again and shows a restart snackbar when the install status
 * is 11. AppUpdateInfoSource turns the info Task into an Rx Single, and the subscriptions share
 * one CompositeDisposable that release clears on destroy while also unregistering the
 * install-state listener.
 */
package com.accenture.bradeza.activities

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.install.InstallState
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.plugins.RxJavaPlugins
import unnamed.AppActivity
import com.google.android.play.core.appupdate.AppUpdateManager as AppUpdateHandler
import com.google.android.play.core.install.InstallStateUpdatedListener as InstallStateListener
import androidx.lifecycle.LifecycleObserver
import unnamed.RemoteConfig
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions as UpdateOptions
import unnamed.applySchedulersSingle
import unnamed.getColorFromAttribute
import unnamed.getOrKey

class MyrAppUpdateManager @JvmOverloads constructor(
    private val activity: AppActivity,
    private val appUpdateManager: AppUpdateHandler,
    private val remoteConfig: RemoteConfig,
    private val wording: Map<String, String>,
    private val flexibleUpdateEnabled: Boolean = true
) : LifecycleObserver {
    /**
     * Holds the subscriptions from checkForUpdate and checkForInstallDownloaded; release calls
     * clear rather than dispose, so the container could still take new subscriptions afterwards.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Removes itself once the install state is 5, 6 or 11; on 11 the restart snackbar is shown first
    private val installStateListener: InstallStateListener = object : InstallStateListener {
        override fun onStateUpdate(installState: InstallState) {
            when (installState.installStatus()) {
                5, 6 -> appUpdateManager.unregisterListener(this)
                11 -> {
                    showInstallSnackbar()
                    appUpdateManager.unregisterListener(this)
                }
            }
        }
    }

    init {
        // Registering in init makes the annotated ON_CREATE, ON_RESUME and ON_DESTROY methods run
        // without the activity calling them; a lifecycle already past CREATED replays ON_CREATE to
        // the new observer.
        activity.lifecycle.addObserver(this)
    }

    private fun checkInstallStatus(appUpdateInfo: UpdateInfo) {
        // Lets the snackbar come back on every resume while the status stays 11, independently of
        // installStateListener, which unregisters after its first 11.
        if (appUpdateInfo.installStatus() == 11) {
            showInstallSnackbar()
        }
    }

    private fun checkUpdateAvailability(appUpdateInfo: UpdateInfo) {
        // Availability values other than 2 and 3 do nothing; 3 bypasses the remote config
        // thresholds and goes straight to the type 1 flow.
        when (appUpdateInfo.updateAvailability()) {
            2 -> handleUpdateAvailable(appUpdateInfo)
            3 -> startImmediateUpdate(appUpdateInfo)
        }
    }

    private fun handleUpdateAvailable(appUpdateInfo: UpdateInfo) {
        // The block threshold is checked first and both comparisons are strict: block 601031
        // starts the type 1 flow whatever the incentive value; block 601030 with incentive 601031
        // starts the type 0 flow; both at or below 601030 start nothing.
        if (601030L < this.remoteConfig.getLong("block_message_update")) {
            startImmediateUpdate(appUpdateInfo)
        } else if (601030L < this.remoteConfig.getLong("incentive_message_update")) {
            startFlexibleUpdate(appUpdateInfo)
        }
    }

    private fun showInstallSnackbar() {
        val activity = this.activity
        // Anchored on the activity's content view with LENGTH_INDEFINITE, so the snackbar stays
        // until its action is tapped or it is dismissed.
        val anchor = activity.window.decorView.findViewById<View>(android.R.id.content)
        val wordingMap = this.wording
        val snackbar = Snackbar.make(anchor, getOrKey(wordingMap, "update_message_download_app_ok"), Snackbar.LENGTH_INDEFINITE)
        // The snackbar action is the only place in this class that calls completeUpdate.
        snackbar.setAction(
            getOrKey(wordingMap, "update_message_download_app_restart")
        ) { appUpdateManager.completeUpdate() }
        // Relies on the snackbar view's first child being a SnackbarContentLayout to reach its
        // action view and apply the colour resolved from R.attr.iceColor.
        val color = activity.getColorFromAttribute(R.attr.iceColor)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
            .actionView.setTextColor(color)
        snackbar.show()
    }

    private fun startFlexibleUpdate(appUpdateInfo: UpdateInfo) {
        // Requires both the Play Core check for type 0 and the constructor flag; the listener is
        // registered before the flow starts so no state update from it is missed.
        if (appUpdateInfo.isUpdateTypeAllowed(UpdateOptions.defaultOptions(0)) && this.flexibleUpdateEnabled) {
            this.appUpdateManager.registerListener(installStateListener)
            this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, this.activity, 1317)
        }
    }

    private fun startImmediateUpdate(appUpdateInfo: UpdateInfo) {
        // No listener is registered for this flow; its outcome comes back only through
        // handleActivityResult under request code 1316.
        if (appUpdateInfo.isUpdateTypeAllowed(UpdateOptions.defaultOptions(1))) {
            this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this.activity, 1316)
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final fun checkForInstallDownloaded() {
        // The empty doOnError and subscribe handlers swallow errors, so a failed info request
        // leaves the UI unchanged.
        this.disposables.add(
            RxJavaPlugins.onAssembly(
                SingleCreate(AppUpdateInfoSource(this.appUpdateManager.appUpdateInfo)))
                .compose(applySchedulersSingle())
                .doOnSuccess { checkInstallStatus(it) }
                .doOnError { }
                .subscribe({ }, { }))
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public final fun checkForUpdate() {
        this.disposables.add(
            RxJavaPlugins.onAssembly(
                SingleCreate(AppUpdateInfoSource(this.appUpdateManager.appUpdateInfo)))
                .compose(applySchedulersSingle())
                .doOnSuccess { checkUpdateAvailability(it) }
                .doOnError { }
                .subscribe({ }, { }))
    }

    public fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Only RESULT_CANCELED for the request code used by startImmediateUpdate closes the task;
        // every other result is ignored.
        if (requestCode == 1316 && resultCode == Activity.RESULT_CANCELED) {
            this.activity.finishAndRemoveTask()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final fun release() {
        this.disposables.clear()
        // Covers a type 0 flow that started but got no status 5, 6 or 11 before destroy, when the
        // listener would otherwise stay registered.
        this.appUpdateManager.unregisterListener(installStateListener)
    }

    /**
     * Bridges a Play Core Task to an Rx Single: the success listener emits the info and the
     * failure listener emits the exception; listeners added to an already completed Task still
     * fire, so subscribing late still gets the result.
     */
    class AppUpdateInfoSource(private val appUpdateInfoTask: Task<UpdateInfo>) : SingleOnSubscribe<UpdateInfo> {
        override fun subscribe(emitter: SingleEmitter<UpdateInfo>) {
            this.appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: UpdateInfo -> emitter.onSuccess(appUpdateInfo) }
            this.appUpdateInfoTask.addOnFailureListener { exception: Exception -> emitter.onError(exception) }
        }
    }

    companion object
}

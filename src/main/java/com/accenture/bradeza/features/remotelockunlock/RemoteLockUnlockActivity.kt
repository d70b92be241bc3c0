/*
 * Lets the user lock or unlock the current car remotely, then reports the outcome and returns to
 * the main screen. onCreate injects dependencies, builds the view model and binding, reads the
 * initial lock state from the intent and wires both buttons to requestLockUnlock with request code
 * 1316 or 1317. SRP cars go through RemoteServiceActivity, whose result comes back in
 * onActivityResult. JWT cars instead get a request event on the bus, carrying finish as its
 * callback. Success publishes a result event and opens the main screen with a success label;
 * failure shows an SVT pop-up or opens the main screen with error feedback.
 */
package com.accenture.bradeza.features.remotelockunlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.remoteservices.RemoteServiceActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Status
import com.pelderio.core.utils.RemoteSecurityProtocol
import com.pelderio.myrui.error.model.ErrorFeedback
import com.pelderio.myrui.svt.SvtKamereonDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import java.util.Calendar
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.ActivityLockUnlockBinding
import androidx.databinding.DataBindingUtil
import unnamed.RxBus as EventBus
import dagger.android.HasAndroidInjector
import unnamed.MainActivityIntentProvider
import unnamed.RemoteLockUnlockRequestEvent
import unnamed.RemoteLockUnlockResultEvent
import unnamed.RemoteLockUnlockViewModel
import unnamed.RemoteLockUnlockWording
import unnamed.ServerTimeFormatter
import unnamed.SnackBarHelper
import unnamed.SvtErrorHandler as SvtErrorPopUpHandler
import unnamed.isSvtError
import unnamed.setToolbar

class RemoteLockUnlockActivity : AppCompatActivity(), HasAndroidInjector,
    SvtErrorPopUpHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    lateinit var binding: ActivityLockUnlockBinding

    lateinit var viewModel: RemoteLockUnlockViewModel

    @Inject
    lateinit var mainActivityIntentProvider: MainActivityIntentProvider

    private var locked: Boolean = false

    internal var activityInjector: ActivityInjector = ActivityInjector()

    companion object {
        // The boolean under this key is the car's lock state when the screen opens.
        private val PIN_EXTRA_KEY = "lock_unlock"
    }

    /**
     * Lazy because it reads viewModel, so it must not be touched before onCreate assigns
     * viewModel.
     */
    private val wording: RemoteLockUnlockWording by lazy {
        viewModel.remoteLockUnlockWording
    }

    private fun goBackToMainActivity(bundle: Bundle) {
        val intent = mainActivityIntentProvider.provideIntent()
        intent.putExtra("from_intent_extra", bundle)
        // CLEAR_TOP closes any activities above an existing main activity, so the user lands on it
        // rather than on a new copy stacked over this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * The error feedback goes back inside the extras bundle, so the main screen decides how to
     * show it.
     */
    private fun handleRemoteError(feedback: ErrorFeedback) {
        val bundle = Bundle()
        bundle.putParcelable("remote_services_code_error", feedback)
        goBackToMainActivity(bundle)
    }

    private fun handleRemoteSuccess(requestCode: Int) {
        // 1316 is the lock request, 1317 the unlock request
        val remoteLabelId = when (requestCode) {
            1316 -> wording.successBannerLockedText
            1317 -> wording.successBannerUnlockedText
            else -> wording.snackbarGenericSuccessText
        }
        initViews()
        // Tells bus listeners about the new door state; with no current car the vin is an empty
        // string. For example, 1316 gives doorStatusLocked true and 1317 gives false.
        EventBus.publish(
            RemoteLockUnlockResultEvent(
                status = Status.SUCCESS,
                vin = viewModel.getCurrentCar()?.vin.orEmpty(),
                doorStatusLocked = (requestCode == 1316),
                dateFormat = ServerTimeFormatter.formatToServerTime(Calendar.getInstance())
            )
        )
        goBackToMainActivity(bundleOf("remote_services_code_success" to remoteLabelId))
    }

    private fun initBtnLockStatus() {
        binding.lockButton.isEnabled = true
        binding.unlockButton.isEnabled = true
        // Listeners are attached only when a current car exists; without one, both buttons are
        // enabled but clicks do nothing.
        viewModel.getCurrentCar()?.let { car ->
            binding.lockButton.setOnClickListener {
                requestLockUnlock(
                    1316,
                    car.remoteSecurityProtocol,
                    car.vin
                )
            }
            binding.unlockButton.setOnClickListener {
                requestLockUnlock(
                    1317,
                    car.remoteSecurityProtocol,
                    car.vin
                )
            }
        }
    }

    private fun initTvLockStatus() {
        binding.pageBody.text = wording.lockUnlockPageBody
        binding.unlockLabel.text = wording.unlockActionLabel
        binding.lockLabel.text = wording.lockActionLabel
        // Reflects only the locked field, which is assigned only in onCreate from the intent
        // extra.
        binding.statusLabel.text = if (locked) wording.statusLockedLabel else wording.statusUnlockedLabel
    }

    private fun initViews() {
        initTvLockStatus()
        initBtnLockStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than RESULT_OK and 1638, such as a cancelled request, are ignored and
        // the screen stays open.
        when (resultCode) {
            Activity.RESULT_OK -> {
                handleRemoteSuccess(requestCode)
            }
            // result code returned by the remote service screen on failure
            1638 -> {
                // An SVT error takes priority over the parcelled error feedback.
                if (isSvtError("svt_kamereon_response_code", data)) showSvtErrorPopUp()
                else {
                    // A missing or unreadable error extra falls back to generic feedback, so the
                    // main screen always gets some feedback.
                    val feedback = data?.getParcelableExtra<ErrorFeedback>("remote_request_error") ?: ErrorFeedback.generic()
                    handleRemoteError(feedback)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any fragments
        // are restored.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RemoteLockUnlockViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_unlock)

        val toolbar: Toolbar = findViewById(R.id.activity_toolbar)
        setToolbar(
            toolbar = toolbar,
            title = wording.toolbarTitle
        )

        // With no extra, locked keeps its false default.
        if (intent.hasExtra(PIN_EXTRA_KEY)) {
            locked = intent.getBooleanExtra(PIN_EXTRA_KEY, false)
        }
        viewModel.trackRemoteLockUnlockScreen()
        initViews()
    }

    fun requestLockUnlock(requestCode: Int, protocol: RemoteSecurityProtocol?, vin: String) {
        viewModel.trackRemoteLockUnlockEvent(!locked)
        // An SRP request code comes back unchanged in onActivityResult, where it picks the success
        // banner.
        when (protocol) {
            RemoteSecurityProtocol.SRP -> {
                startActivityForResult(
                    Intent(
                        this,
                        RemoteServiceActivity::class.java
                    ).apply {
                        putExtra("remote_request", requestCode)
                    },
                    requestCode
                )
            }
            RemoteSecurityProtocol.JWT -> {
                // No activity result follows this path; the receiver of the event closes this
                // screen through the finish callback.
                EventBus.publish(RemoteLockUnlockRequestEvent(
                    vin = vin, locked = locked,
                    dateFormat = ServerTimeFormatter.formatToServerTime(Calendar.getInstance()),
                    requestCode = requestCode,
                    callback = ::finish
                ))
            }
            else -> {
                // A null or unhandled protocol sends nothing and only shows an error snackbar.
                snackBarHelper.error(binding.container, wording.snackbarErrorText)
            }
        }
    }

    override fun showSvtErrorPopUp() {
        // The tag lookup keeps repeated SVT errors from stacking dialogs, and showNow commits at
        // once, so an immediate second call already finds the fragment.
        if (supportFragmentManager.findFragmentByTag("svt_fragment_tag") == null)
            SvtKamereonDialogFragment().showNow(supportFragmentManager, "svt_fragment_tag")
    }

    /**
     * Hands the injected dispatcher to anything that asks this activity for an injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}

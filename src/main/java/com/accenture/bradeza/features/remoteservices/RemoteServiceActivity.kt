/*
 * Hosts PIN entry and a remote action in one container. onCreate injects dependencies, binds the
 * layout, adds EnterPinCodeFragment on a fresh start and observes the PIN LiveData of
 * RemoteServicesViewModel. Each PIN delivered there makes handlePinCode swap the container content
 * for a RemoteServicesFragment tagged "remote_action", built from the intent's request code. While
 * that fragment exists, back shows RemoteCancelDialog instead of leaving, and confirming the
 * dialog through onOk ends the activity with RESULT_CANCELED.
 */
package com.accenture.bradeza.features.remoteservices

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.google.android.material.appbar.AppBarLayout
import com.pelderio.bradeza.pairing.initpin.EnterPinCodeFragment
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.BaseActivity
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection
import unnamed.Preferences
import unnamed.RemoteServiceBinding
import unnamed.BindingViews as ViewFinder
import unnamed.WordingUtils
import unnamed.setToolbar

class RemoteServiceActivity : BaseActivity(), HasAndroidInjector, RemoteCancelDialog.RemoteAlertOnClickListener {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: RemoteServiceBinding
    lateinit var remoteServicesViewModel: RemoteServicesViewModel
    @Inject
    lateinit var wording: Map<String, String>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("remote_action")

        // Exactly one branch runs: with the action fragment present, back only opens the dialog
        // and the activity stays; otherwise the default back handling runs.
        if (fragment != null) RemoteCancelDialog().show(supportFragmentManager, "cancel_remote")
        if (null == fragment) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate because fragments restored during super.onCreate can ask
        // androidInjector for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_remote_service, null, false)

        // Bind the required views; the id of the first missing one is reported
        var missingId = R.id.app_toolBar
        if ((ViewFinder.findChildView(R.id.app_toolBar, rootView) as AppBarLayout?) != null) {
            missingId = R.id.mainScene
            val mainScene = ViewFinder.findChildView(R.id.mainScene, rootView) as FrameLayout?
            if (mainScene != null) {
                val root = rootView as ConstraintLayout
                val toolbar = ViewFinder.findChildView(R.id.toolbar, rootView) as Toolbar?
                if (toolbar != null) {
                    binding = RemoteServiceBinding(root, mainScene, root, toolbar)
                    setContentView(root)

                    setToolbar(binding.toolbar, WordingUtils.getOrKey(wording, "pin_code_page_title"))
                    if ((findViewById<View>(R.id.mainScene) as? FrameLayout) != null) {
                        // On recreation the fragment manager restores the existing fragments, so
                        // adding only on a fresh start avoids a second PIN fragment.
                        if (savedInstanceState == null) {
                            val fragmentManager = supportFragmentManager
                            val localFragmentTransaction = fragmentManager.beginTransaction()
                            val fragment = EnterPinCodeFragment()
                            localFragmentTransaction.add(R.id.mainScene, fragment, "enter_pin_code")
                                .commit()
                        }
                    }
                    // The view model is scoped to this activity and outlives recreation, and the
                    // observer is removed when this owner is destroyed.
                    remoteServicesViewModel = ViewModelProvider(this, viewModelFactory).get(RemoteServicesViewModel::class.java)
                    remoteServicesViewModel.pinCodeLiveData.observe(this, ::handlePinCode)
                    return
                }
                // This id is set only after its lookup fails, while the others are set before
                // their lookups; in both cases the throw names the first absent view.
                missingId = R.id.toolbar
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun handlePinCode(pinCode: String) {
        val fragmentManager = supportFragmentManager
        // A recreated activity gets the last PIN again while its restored action fragment follows
        // the order already sent.
        if (fragmentManager.findFragmentByTag("remote_action") != null) return
        val localFragmentTransaction = fragmentManager.beginTransaction()
        // A missing "remote_request" extra gives 0, which is passed on as the action code.
        val remoteAction = intent.getIntExtra("remote_request", 0)
        val fragment = RemoteServicesFragment.newInstance(remoteAction, pinCode)
        // replace removes the PIN fragment from mainScene, and the tag is what onBackPressed and
        // the guard above look for.
        localFragmentTransaction.replace(R.id.mainScene, fragment, "remote_action")
            .commit()
    }

    /**
     * Reached from the dialog that back opens during an action, so confirming closes the whole
     * screen rather than only the action fragment.
     */
    override fun onOk() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object
}

/*
 * Shows a full-screen dialog that resolves where to send the user, then shows a loader or an error
 * screen, or opens one of two activities. Members are injected in onAttach, before the lazily
 * created view model first reads the factory. The composed view starts the request and redraws
 * from the view model's result. The dialog closes itself whenever it stops.
 */
package com.accenture.bradeza.features.myaccount.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.myaccount.ui.model.NavigationDestination
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MobilizeRedirectionViewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.Loader
import com.pelderio.myrui.composable.ResultScreen
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity
import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.ResaleResult

open class MobilizeRedirectionDialogFragment: DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with the host activity, so the result outlives this dialog; the factory is read only
     * on first access.
     */
    private val viewModel: MobilizeRedirectionViewModel by activityViewModels {
        viewModelFactory
    }

    @ExperimentalComposeUiApi
    private fun mobilizeRedirectionComposable(): View {
        return ComposeView(requireContext()).apply {
            // Runs on each view creation, so a recreated view requests again.
            viewModel.manageMobilizeRedirection()
            setContent {
                MyBrandTheme {
                    val mobilizeRedirection = viewModel
                        .mobilizeRedirectionResult
                        .collectAsState()
                        .value

                    when (mobilizeRedirection) {
                        is ResaleResult.Success -> {
                            // Keyed on the result, so an activity is launched once per new Success
                            // value, not on every recomposition.
                            DisposableEffect(mobilizeRedirection) {
                                // Any destination other than SUBSCRIPTION opens manage passes.
                                if (mobilizeRedirection.data == NavigationDestination.SUBSCRIPTION) {
                                    startSubscriptionActivity()
                                } else {
                                    startManagePassesActivity()
                                }
                                onDispose { }
                            }
                        }
                        ResaleResult.Loading -> Loader()
                        is ResaleResult.Failure -> {
                            // The screen's callback closes the dialog.
                            ResultScreen(mobilizeRedirection.data) { dismissAllowingStateLoss() }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun startManagePassesActivity() {
        startActivity(Intent(activity, ManagePassesActivity::class.java))
    }

    private fun startSubscriptionActivity() {
        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach, so the factory is set before the view model can be
        // read.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    @ExperimentalComposeUiApi
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return mobilizeRedirectionComposable()
    }

    override fun onStop() {
        super.onStop()
        // Closes once hidden, e.g. by a launched activity; the state-loss variant tolerates
        // running after state is saved.
        dismissAllowingStateLoss()
    }
}

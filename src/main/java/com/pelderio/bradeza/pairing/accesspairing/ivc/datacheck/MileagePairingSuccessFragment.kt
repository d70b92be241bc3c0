/*
 * Shows the confirmation screen that ends mileage pairing and sends the user back to the main
 * activity. In onViewCreated the injected wording map is bound to the layout, the button is styled
 * by the stored "IS_ELECTRIC" flag and a screen view is tracked. Both a button tap and a system
 * back press call navigateToMainActivity, so back never just pops this screen. Dependencies are
 * injected in onAttach, before any view callback reads them.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.pelderio.shared.analytics.ScreenView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.FragmentCongratulationBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.MainActivityIntentProvider
import unnamed.Prefs

open class MileagePairingSuccessFragment : Fragment() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var preferencesManager: Prefs

    @Inject
    lateinit var mainActivityIntentProvider: MainActivityIntentProvider

    private var _viewBinding: FragmentCongratulationBinding? = null

    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val viewBinding: FragmentCongratulationBinding
        get() = _viewBinding!!

    fun navigateToMainActivity() {
        val mainActivityIntent = mainActivityIntentProvider.provideIntent()
        // CLEAR_TOP with NEW_TASK brings the main activity to the top of its task and drops any
        // activities stacked above an existing instance of it.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        mainActivityIntent.putExtra("pairing_Success", true)
        startActivity(mainActivityIntent)
        // Finishing the host activity stops a later back press from returning to this pairing
        // flow.
        requireActivity().finish()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are set before any later lifecycle
        // callback uses them.
        injectMembers()
        super.onAttach(context)
    }


    /**
     * Open so a subclass can replace the Dagger injection with its own setup.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentCongratulationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to a destroyed view hierarchy.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.wording = wording
        viewBinding.button.setElectric(preferencesManager.getBoolean("IS_ELECTRIC"))
        tracker.screenView(ScreenView.IVC_FELICITATION)
        viewBinding.button.setOnClickListener {
            navigateToMainActivity()
        }
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and does not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToMainActivity()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): MileagePairingSuccessFragment {
            return MileagePairingSuccessFragment()
        }
    }
}

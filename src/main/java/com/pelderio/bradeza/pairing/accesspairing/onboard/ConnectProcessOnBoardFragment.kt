/*
 * Guides the user through activating the car connection during onboarding. It shows an
 * illustration, an invitation text and a refresh button. It also loads the user's info to show an
 * email tip. Observers on the view model's person and car data are registered in onViewCreated
 * before fetchUserInfo is called. Pressing the button fetches data for the cached current car:
 * once that car reports connected, the main activity is started with a success extra and this
 * activity finishes; otherwise a warning or error banner is shown.
 */
package com.pelderio.bradeza.pairing.accesspairing.onboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Status
import unnamed.getOrKey
import javax.inject.Inject
import unnamed.AppActivity
import unnamed.CarListCache
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import unnamed.IntentProvider2 as IntentProvider
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper
import unnamed.Tracker
import unnamed.WarningButtonBinding
import unnamed.fromHtml

class ConnectProcessOnBoardFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: Tracker

    lateinit var viewModel: ConnectProcessViewModel

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var mainActivityIntentProvider: IntentProvider

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var language: String

    private var _binding: WarningButtonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConnectProcessViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated through data binding with no parent; the result is cast to WarningButtonBinding
        // and the cast fails if the layout produces a different binding type.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_connect_process_onboard,
            null,
            false,
            null
        ) as WarningButtonBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackScreenViewConnectProcess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppActivity)?.supportActionBar?.subtitle = wording.getOrKey("pairing_mileage_pairing_header")

        // Wording values may contain HTML markup, which fromHtml turns into styled text.
        binding.text.text = (wording.getOrKey("onboard_pairing_login_onboard_invite_message_title")).fromHtml()

        binding.button.text = wording.getOrKey("pbo_cta_activation_status").fromHtml()
        binding.button.setOnClickListener {
            onRefreshCarClicked(it)
        }

        // The placeholder drawable is displayed until Glide has loaded the view model's asset into
        // the icon.
        Glide.with(requireContext())
            .load(viewModel.pairingActivationAsset)
            .placeholder(R.drawable.ic_placeholder_pairing)
            .into(binding.icon)

        // Observers are bound to the view lifecycle, so they stop receiving updates after
        // onDestroyView has cleared the binding.
        viewModel.personInfo.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The tip text is followed by a space and the string form of the loaded data.
                    val textWarning = wording.getOrKey("onboard_pairing_login_onboard_email_tip") + " " + it.data.toString()
                    binding.warning.text = textWarning
                }
                Status.ERROR -> snackBarHelper.error(binding.root, wording.getOrKey("banner_title_oups"))
                else -> {
                    // no-op
                }
            }
        }

        viewModel.carDataSource.observe(viewLifecycleOwner) {
            when (it.status) {
                // The loader is shown on LOADING, and both the SUCCESS and ERROR branches hide it
                // again.
                Status.LOADING -> LoaderDialogFragment.showLoader(childFragmentManager)
                Status.SUCCESS -> {
                    LoaderDialogFragment.hideLoader(childFragmentManager)

                    // Only an explicit true counts as connected; null data or a null flag both
                    // lead to the warning banner.
                    if (it.data?.connected == true) {
                        navigateToCarPage()
                    } else {
                        snackBarHelper.warning(binding.root, wording.getOrKey("pairing_onboard_ko"))
                    }
                }
                Status.ERROR -> {
                    LoaderDialogFragment.hideLoader(childFragmentManager)
                    snackBarHelper.error(binding.root, wording.getOrKey("banner_title_oups"))
                }
                else -> {
                    // no-op
                }
            }
        }

        // Called after the observers are registered so that the result reaches them.
        viewModel.fetchUserInfo()
    }

    private fun onRefreshCarClicked(view: View) {
        // Uses whichever car the cache currently holds; each tap triggers a new fetch and a new
        // loading cycle.
        viewModel.fetchCarData(carListCache.currentCar)
    }

    fun navigateToCarPage() {
        startActivity(mainActivityIntentProvider.provideIntent().apply {
            putExtra("pairing_Success", true)
        })
        // Finishing this activity keeps the back button from returning to the onboarding after a
        // successful pairing.
        requireActivity().finish()
    }

    companion object
}

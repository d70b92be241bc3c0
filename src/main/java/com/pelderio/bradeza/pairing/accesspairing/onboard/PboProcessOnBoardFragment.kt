/*
 * Shows the onboarding screen that asks the user to activate PBO, then checks whether activation
 * worked. Dependencies are injected in onAttach, the view model is created in onCreate, and the
 * view is built in onCreateView. A tap on the button asks the view model for the current car's
 * data. The fragment reacts to each status of carDataSource: a loading dialog while loading, an
 * error banner on failure, and a result check on success. If the car reports PBO as activated, the
 * main screen opens with a success extra and the hosting activity finishes; otherwise a warning
 * banner is shown.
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
import com.pelderio.analytics.ScreenView
import com.pelderio.core.facade.Status
import unnamed.getOrKey
import com.pelderio.core.models.Car
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.CarListCache
import dagger.android.support.AndroidSupportInjection
import unnamed.PboProcessBinding as FragmentPboProcessPageBinding
import unnamed.IntentProvider2 as IntentProvider
import unnamed.LoaderDialogFragment
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.fromHtml

open class PboProcessOnBoardFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var language: String

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var mainActivityIntentProvider: IntentProvider

    private var _binding: FragmentPboProcessPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared;
     * reading it outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: ConnectProcessViewModel

    /**
     * Open so a subclass can supply its own injection instead of AndroidSupportInjection.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and the other fields are set
        // before onCreate uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it keeps its state across configuration
        // changes for as long as the fragment exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConnectProcessViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPboProcessPageBinding.inflate(inflater)

        (requireActivity() as? BaseActivity)?.supportActionBar?.run {
            title = PairingStepEnum.STEP_1.getTitle(wording)
        }

        binding.subtitleView.text = wording.getOrKey("onboard_pairing_pbo_invite_message_title").fromHtml()

        binding.titleView.text = wording.getOrKey("onboard_pairing_pbo_invite_message_body").fromHtml()

        binding.button.run {
            text = wording.getOrKey("pbo_cta_activation_status").fromHtml()
            // The car is read from the cache at tap time, so each tap checks whichever car is
            // current then.
            setOnClickListener { viewModel.fetchCarData(carListCache.currentCar) }
        }
        Glide.with(requireContext())
                .load(viewModel.pairingConnexionAsset)
                .placeholder(R.drawable.ic_placeholder_pairing)
                .into(binding.icon)

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // never touches a cleared binding.
        viewModel.carDataSource.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // The loader is hidden again in both the SUCCESS and ERROR branches; any other
                // status leaves the screen unchanged.
                Status.LOADING -> LoaderDialogFragment.showLoader(childFragmentManager)
                Status.SUCCESS -> handleCarDataSuccess(resource.data)
                Status.ERROR -> {
                    LoaderDialogFragment.hideLoader(childFragmentManager)
                    snackBarHelper.error(binding.root,
                            wording.getOrKey("banner_title_oups"))
                }
                else -> Unit
            }
        }

        return binding.root
    }

    private fun handleCarDataSuccess(car: Car?) {
        LoaderDialogFragment.hideLoader(childFragmentManager)
        // isPboActivated is compared with true, so a null value counts as not activated, just like
        // a null car.
        if (car != null && car.isPboActivated == true) {
            mainActivityIntentProvider.provideIntent().run {
                putExtra("pairing_Success", true)
                startActivity(this)
            }
            // Finishing the host activity removes this onboarding flow, so Back does not return to
            // it after success.
            requireActivity().finish()
        } else {
            snackBarHelper.warning(binding.root, wording.getOrKey("onboard_pairing_pbo_failure_banner"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen logs another screen view.
        tracker.screenView(ScreenView.PAIRING_ONBOARDING_PBO)
    }
}

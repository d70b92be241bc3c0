/*
 * Runs the connectivity check screen: it gets a CarConnectivityCheckViewModel from the fragment's
 * own ViewModelStore, observes its one-shot results, and switches between a loading view and a
 * result area. Injection happens in onAttach, and the binding lives from onCreateView to
 * onDestroyView. onViewCreated sets the starting state, restores any earlier outcome, then
 * subscribes. handleStatus keeps the outcome in lastDataShared, which outlives the view, so a
 * recreated view can show it again once the event itself has been consumed. Tapping the warning
 * goes to the congratulation screen.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelderio.core.facade.Status
import com.pelderio.bradeza.pairing.R
import com.pelderio.shared.analytics.ScreenView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.IvcMileageDataCheckBinding as FragmentMileageDataCheckBinding
import unnamed.MileageDataCheckFragmentDirections
import unnamed.Prefs
import androidx.navigation.fragment.NavHostFragment as if_
import unnamed.navigateSafe
import androidx.lifecycle.ViewModel as wd
import androidx.lifecycle.ViewModelProvider as yd

class MileageDataCheckFragment : Fragment() {

    lateinit var carConnectivityCheckViewModel: CarConnectivityCheckViewModel

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var viewBinding: FragmentMileageDataCheckBinding? = null
    private val binding get() = viewBinding!!

    /**
     * Null until the first result; true after success and false after error.
     */
    private var lastDataShared: Boolean? = null

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var viewModelFactory: yd.Factory

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MileageDataCheckFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentMileageDataCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.wording = wording
        binding.dataCheckLayoutLeaseSellWarn.setElectric(prefs.getBoolean("IS_ELECTRIC"))
        // Shows the not-shared state until a result arrives or one is restored below.
        binding.dataCheckLayout.setDataCheckUiModel(false, wording)
        // A recreated view shows the result already reported to this fragment.
        lastDataShared?.let { handleStatus(it) }

        // Reuse the stored view model or create one through the factory
        val factory = viewModelFactory
        val store = viewModelStore
        val canonicalName = CarConnectivityCheckViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key matches ViewModelProvider's default key, so a recreated view finds the stored
        // instance and the check in its init is not started again.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        var viewModel: wd? = store[key]
        if (CarConnectivityCheckViewModel::class.java.isInstance(viewModel)) {
            // An instance found in the store goes to onRequery only if the factory supports it.
            if (factory is yd.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
        } else {
            // Created only when nothing of this class is stored under the key; creating it starts
            // the connectivity check.
            viewModel = factory.create(CarConnectivityCheckViewModel::class.java)
            store.put(key, viewModel)
        }
        carConnectivityCheckViewModel = viewModel as CarConnectivityCheckViewModel
        binding.mileageCheckProgress.setColor(prefs.getBoolean("IS_ELECTRIC"))
        carConnectivityCheckViewModel.mileageDataSource.observe(viewLifecycleOwner) {
            // When getContentIfNotHandled gives null, the block does nothing.
            it.getContentIfNotHandled()?.status?.let { status ->
                when (status) {
                    Status.SUCCESS -> {
                        tracker.screenView(ScreenView.IVC_DATA_AVAILABLE)
                        handleStatus(isDataShared = true)
                    }
                    Status.ERROR -> {
                        tracker.screenView(ScreenView.IVC_DATA_NOT_AVAILABLE)
                        handleStatus(isDataShared = false)
                    }
                    Status.LOADING -> {
                        tracker.screenView(ScreenView.IVC_CONNECTION_DATA)
                        // Loading hides the bottom area; handleStatus shows it again along with
                        // the result.
                        binding.loading.visibility = View.VISIBLE
                        binding.bottomArea.visibility = View.GONE
                    }
                }
            }
        }
        binding.dataCheckLayoutLeaseSellWarn.setOnClickListener {
            // The current destination id is passed along with the action to the congratulation
            // screen.
            if_.findNavController(this).navigateSafe(
                R.id.dataCheckFragment,
                MileageDataCheckFragmentDirections.actionDataCheckFragmentToCongratulationFragment()
            )
        }
    }

    private fun handleStatus(isDataShared: Boolean) {
        // Stored first so the outcome survives into a later view for the restore in onViewCreated.
        lastDataShared = isDataShared
        binding.loading.visibility = View.GONE
        binding.result.visibility = View.VISIBLE
        binding.dataCheckLayout.setDataCheckUiModel(isDataShared, wording)
        binding.bottomArea.visibility = View.VISIBLE
    }
}

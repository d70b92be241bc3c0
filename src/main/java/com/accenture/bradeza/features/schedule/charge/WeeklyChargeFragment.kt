/*
 * Lists the weekly charge schedules held in an activity-scoped ChargePlannerViewModel, alongside a
 * smart-charge banner controlled by remote config. The host context must implement
 * TrackingCallbacks, or attaching fails. Toggling an item writes it back to the view model, and
 * tapping an item opens the editor with its index. A banner click opens the smart-charge app
 * screen using an id taken from remote config. Each emission of chargeScheduleData hides the
 * progress bar and then shows either the list or the empty-state text.
 */
package com.accenture.bradeza.features.schedule.charge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import javax.inject.Inject
import unnamed.ActionListToEdit
import unnamed.ActionListToSmartchargeappArgs
import unnamed.CarListCache
import unnamed.ChargeScheduleAdapter2
import unnamed.ChargeScheduleListener as ChargeScheduleListListener
import androidx.core.content.res.ResourcesCompat
import dagger.android.support.AndroidSupportInjection
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.SmartChargeBannerBinding2
import unnamed.SmartChargeBannerPresenter
import unnamed.ThemeUtils
import unnamed.Tracker2
import unnamed.TrackingCallbacks
import unnamed.ValidateMenuItemSetter as ViewHandler
import androidx.navigation.fragment.findNavController
import unnamed.flipping
import unnamed.getOrKey
import unnamed.navigateSafe

class WeeklyChargeFragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var tracker: Tracker2
    @Inject
    lateinit var prefs: PreferencesManager
    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var chargePlannerViewModel: ChargePlannerViewModel
    private var _binding: SmartChargeBannerBinding2? = null
    /**
     * Valid only between onCreateView, which sets _binding, and onDestroyView, which clears it.
     * Outside that window the !! throws.
     */
    private val binding: SmartChargeBannerBinding2 get() = _binding!!
    /**
     * Rebuilt on every onCreateView, so a new view never reuses the listener from a previous view.
     */
    lateinit var adapter: ChargeScheduleAdapter2
    private var trackingCallback: TrackingCallbacks? = null

    @Inject
    lateinit var viewHandler: ViewHandler

    @Inject
    lateinit var smartBannerHandler: SmartChargeBannerPresenter

    /**
     * After injection, the host context must implement TrackingCallbacks. Any other host makes
     * onAttach throw IllegalArgumentException, so trackingCallback is set whenever attach
     * succeeds.
     */
    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
        if (context is TrackingCallbacks) {
            trackingCallback = context
        } else {
            throw IllegalArgumentException("charge schedule tracking callback not found")
        }
    }

    override fun onAttach(context: Context) {
        injectMembers(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity means other fragments in the same activity get
        // this instance and the same schedule data. This relies on viewModelFactory having been
        // injected in onAttach.
        chargePlannerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ChargePlannerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SmartChargeBannerBinding2.inflate(inflater, container, false)
        adapter = ChargeScheduleAdapter2(wording, object : ChargeScheduleListListener {
            override fun onActivatedChanged(
                chargeScheduleItemView: ChargeScheduleItem,
                index: Int,
                newState: Boolean
            ) {
                // Only a switch to active is tracked. Both the on and off states are written back
                // to the view model at the same index.
                if (newState) trackingCallback?.trackItemActivation()
                chargePlannerViewModel.setScheduleItem(index, chargeScheduleItemView)
            }

            override fun onItemClicked(
                chargeScheduleItemView: ChargeScheduleItem,
                index: Int
            ) {
                // The editor receives only the row index the adapter reports; for example, tapping
                // the third row sends 2.
                val directions = ActionListToEdit()
                    .setChargeIndex(index)
                findNavController().navigateSafe(R.id.chargeScheduleListFragment, directions)
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvEmptySchedule.text = wording.getOrKey("generic_no_result")
        // Both the empty text and the list are flipped with false before any data arrives. The
        // observer below later passes true to exactly one of them.
        binding.tvEmptySchedule.flipping(false)
        binding.recyclerView.flipping(false)
        val context = requireContext()
        // Resolves the theme attribute iceColor to a resource id, then loads that color state list
        // to tint the progress bar.
        val iceColor = ThemeUtils.getResIdFromAttribute(context, R.attr.iceColor)
        binding.pbDataProcessing.progressTintList =
            ResourcesCompat.getColorStateList(resources, iceColor, null)
        // Visibility depends on remote config and on the car currently held in carListCache.
        smartBannerHandler.handleSmartBannerVisibility(binding.smartChargeBanner, remoteConfig, carListCache.currentCar)
        smartBannerHandler.initSmartBannerWording(binding.smartChargeBanner, wording)

        binding.smartChargeBanner.setOnClickListener {
            tracker.trackEvent("Charge planner", "Smart charging", "Learn more")
            // When getString returns null, an empty id is passed to the navigation arguments.
            val smartChargeAppId = remoteConfig.getString("mobilize_smart_charge")
                ?: ""
            val directions = ActionListToSmartchargeappArgs(smartChargeAppId)
            findNavController().navigateSafe(R.id.chargeScheduleListFragment, directions)
        }


        // Tied to viewLifecycleOwner, so delivery stops once the view lifecycle is destroyed,
        // before binding is nulled.
        chargePlannerViewModel.chargeScheduleData.observe(viewLifecycleOwner, Observer {
            binding.pbDataProcessing.flipping(false)
            // An empty list shows only the empty text; otherwise only the list shows. For example,
            // three schedules pass true to the recyclerView and false to the empty text.
            binding.tvEmptySchedule.flipping(it.isEmpty())
            binding.recyclerView.flipping(it.isNotEmpty())

            adapter.submitList(it)
            // Forces a full rebind of every row after the new list is submitted.
            adapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        // Detaches the adapter before dropping the binding, so the RecyclerView no longer refers
        // to the adapter or to its listener, which captures this fragment.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }
}

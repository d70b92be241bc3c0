/*
 * Fragment that shows the smart-charge banner. Dagger fills its fields on attach, then it inflates
 * a view binding. On view creation it asks the banner presenter to set visibility from remote
 * config and the current car, and to apply the wording. A banner click logs an analytics event and
 * navigates with a remote-config string as its argument. The binding exists only between
 * onCreateView and onDestroyView.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import unnamed.ActionListToSmartchargeappArgs as ActionChargeScheduleListFragmentToSmartcharge
import unnamed.PlannerSectionConfig as ScheduleConfig
import unnamed.SmartChargeBannerBinding as FragmentInstantChargeBinding
import unnamed.TranslateWording as ScheduleSettings

open class InstantChargeFragment : Fragment() {
    @Inject
    open lateinit var remoteConfig: RemoteConfig

    @Inject
    open lateinit var scheduleConfig: ScheduleConfig

    @Inject
    open lateinit var tracker: AnalyticsTracker

    @Inject
    @ScheduleSettings
    open lateinit var wording: Map<String, String>

    @Inject
    open lateinit var carListCache: CarListCache

    private var _binding: FragmentInstantChargeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    @Inject
    open lateinit var viewHandler: ValidateMenuItemSetter
    @Inject
    open lateinit var smartBannerHandler: SmartChargeBannerPresenter

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, and so are set before onCreateView and
        // onViewCreated read them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInstantChargeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view, which would otherwise
        // keep the destroyed view hierarchy reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        smartBannerHandler.handleSmartBannerVisibility(binding.smartChargeBanner, remoteConfig, carListCache.currentCar)
        smartBannerHandler.initSmartBannerWording(binding.smartChargeBanner, wording)
        binding.smartChargeBanner.setOnClickListener {
            tracker.trackEvent("Charge planner", "Smart charging", "Learn more")
            // A missing remote value becomes an empty string rather than null before it is put
            // into the navigation arguments.
            val directions = ActionChargeScheduleListFragmentToSmartcharge(
                remoteConfig.getString("mobilize_smart_charge").orEmpty()
            )
            findNavController().navigateSafe(R.id.chargeScheduleListFragment, directions)
        }
    }
}

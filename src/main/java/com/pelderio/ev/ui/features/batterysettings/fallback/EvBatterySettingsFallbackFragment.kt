/*
 * Inflates the battery-settings layout, checks that each expected child view exists, and keeps
 * four of those views in a binding. It then shows a title, a subtitle and an error-styled message
 * taken from the activity-scoped EvBatterySettingsViewModel. Next it asks that view model to load
 * vehicle assets and loads the car and shadow images whenever vehicleModelAssetsLiveData emits.
 * Injection in onAttach must run before the view model is first read. The binding is usable only
 * between onCreateView and onDestroyView.
 */
package com.pelderio.ev.ui.features.batterysettings.fallback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsViewModel
import com.pelderio.myrui.widget.InformationView
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.BitmapUtils2
import unnamed.FragmentEvBatterySettingsFallbackBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.VehicleModelAssets
import unnamed.BindingViews as ViewFinder
import unnamed.loadImage

/**
 * Because the class, factory and injectMembers are open, a subclass can supply the factory without
 * going through AndroidSupportInjection.
 */
open class EvBatterySettingsFallbackFragment : Fragment() {

    private var _binding: FragmentEvBatterySettingsFallbackBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView sets _binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    @Inject
    open lateinit var factory: ViewModelProvider.Factory

    /**
     * The view model is created lazily from factory on first access, in onViewCreated. It is
     * scoped to the host activity, so any fragment of that activity asking for this type gets the
     * same instance.
     */
    private val evBatterySettingsViewModel by activityViewModels<EvBatterySettingsViewModel> { factory }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so factory is set before anything can touch the view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ev_battery_settings_fallback, container, false)
        // Every view of the layout must be present; the first missing one is reported by its id
        var missingId = R.id.guideline_background
        // The do/while(false) acts as a block that can be left with break. Each step assigns
        // missingId before its lookup, so a break leaves the id of the failing view. For example,
        // if imageview_car_model is absent, missingId still equals R.id.imageview_car_model at the
        // throw.
        do {
            if (ViewFinder.findChildView<View>(missingId, view) == null) break
            missingId = R.id.guideline_end_seekbar
            if (ViewFinder.findChildView<View>(missingId, view) == null) break
            missingId = R.id.guideline_end_usage_range
            if (ViewFinder.findChildView<View>(missingId, view) == null) break
            missingId = R.id.guideline_start_seekbar
            if (ViewFinder.findChildView<View>(missingId, view) == null) break
            missingId = R.id.guideline_start_usage_range
            if (ViewFinder.findChildView<Guideline>(missingId, view) == null) break
            missingId = R.id.imageview_battery_settings_car_shape
            if (ViewFinder.findChildView<ImageView>(missingId, view) == null) break
            missingId = R.id.imageview_car_gradient
            if (ViewFinder.findChildView<ImageView>(missingId, view) == null) break
            missingId = R.id.imageview_car_model
            // Only the car model, shadow, information view and subtitle are kept; the other views
            // are only checked for presence.
            val imageviewCarModel = ViewFinder.findChildView<ImageView>(missingId, view) ?: break
            missingId = R.id.imageview_car_shadow
            val imageviewCarShadow = ViewFinder.findChildView<ImageView>(missingId, view) ?: break
            missingId = R.id.informationview_battery_settings
            val informationviewBatterySettings =
                ViewFinder.findChildView<InformationView>(missingId, view) ?: break
            missingId = R.id.layout_car_model
            if (ViewFinder.findChildView<ConstraintLayout>(missingId, view) == null) break
            missingId = R.id.seekbar_battery_settings
            if (ViewFinder.findChildView<View>(missingId, view) == null) break
            missingId = R.id.textview_battery_settings_subtitle
            val textviewBatterySettingsSubtitle = ViewFinder.findChildView<TextView>(missingId, view) ?: break
            // The inflated root is cast to ConstraintLayout, which becomes binding.root.
            _binding = FragmentEvBatterySettingsFallbackBinding(
                view as ConstraintLayout,
                imageviewCarModel,
                imageviewCarShadow,
                informationviewBatterySettings,
                textviewBatterySettingsSubtitle
            )
            // Returning here is the only way out of the block that skips the throw.
            return binding.root
        } while (false)
        // getResourceName turns the numeric id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding access throws until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wording is read once each time the view is created.
        val wording = evBatterySettingsViewModel.getWording()

        // The subtitle is set only when the host is a BaseActivity with an action bar; otherwise
        // the safe calls skip it.
        val supportActionBar = (activity as? BaseActivity)?.supportActionBar
        supportActionBar?.subtitle = wording.screenTitle
        binding.textviewBatterySettingsSubtitle.text = wording.screenSubTitle
        binding.informationviewBatterySettings.setInformationView(wording.fallbackMessage, type = InformationView.Type.ERROR)

        evBatterySettingsViewModel.loadBatterySettingsAssets()
        // The observer is bound to viewLifecycleOwner, so it stops after onDestroyView and never
        // reads a cleared binding.
        evBatterySettingsViewModel.vehicleModelAssetsLiveData.observe(viewLifecycleOwner) { assets ->
            val vehicleViewSize = BitmapUtils2.detectViewRealDimens(
                R.drawable.img_placeholder_vehicle,
                requireActivity().resources,
            )
            val shadowViewSize = BitmapUtils2.detectViewRealDimens(
                R.drawable.img_placeholder_shadow,
                requireActivity().resources,
            )
            initializeAssetsViaDmms(assets, vehicleViewSize, shadowViewSize)
        }
    }

    /**
     * When assets is null, both image loads receive a null URL. Each pair's first and second
     * values are passed in that order after the two placeholder ids.
     */
    private fun initializeAssetsViaDmms(
        assets: VehicleModelAssets?,
        vehicleImageViewSize: Pair<Int, Int>,
        vehicleImageShadowViewSize: Pair<Int, Int>,
    ) {
        binding.imageviewCarShadow.loadImage(
            assets?.shadowUrl,
            R.drawable.img_placeholder_shadow, R.drawable.img_placeholder_shadow,
            vehicleImageShadowViewSize.first, vehicleImageShadowViewSize.second
        )
        binding.imageviewCarModel.loadImage(
            assets?.vehicleUrl,
            R.drawable.img_placeholder_vehicle, R.drawable.img_placeholder_vehicle,
            vehicleImageViewSize.first, vehicleImageViewSize.second
        )
    }

}

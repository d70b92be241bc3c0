/*
 * Shows a store screen with four tappable sections (mobilize, services, accessories, originals),
 * each with wording, a background image and a click action that opens a redirect URL or navigates
 * to the profile. When the view is created, the layout is bound by hand, wording is applied from
 * the view model, click listeners are set and four asset LiveData streams are observed. Section
 * visibility is then decided from view-model flags and URLs, and assets are requested only for
 * visible sections. Images load through Glide into custom targets: GIFs loop forever, and a failed
 * load falls back to the section's generic URL. The binding exists only between onViewCreated and
 * onDestroyView, and every helper reads it through Binding, so they must run only in that window.
 */
package com.pelderio.store.ui.feature

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.models.Car
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.store.domain.model.enum_.StoreDiscoverSection
import com.pelderio.store.ui.feature.model.StoreSections
import javax.inject.Inject
import unnamed.DmmsUiModel
import dagger.android.support.AndroidSupportInjection
import unnamed.StoreFragmentBinding
import unnamed.StoreSectionBinding
import unnamed.StoreUiModel
import unnamed.FileDownloader as UrlLauncher
import unnamed.BindingViews as ViewFinder

class StoreFragment : Fragment(R.layout.fragment_store) {

    /**
     * Set by injectMembers in onAttach, which runs before onViewCreated first reads storeViewModel
     * and so builds the view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so the factory is not read until the view model is first accessed.
     */
    private val storeViewModel by viewModels<StoreViewModel>() { viewModelFactory }

    /**
     * Holds the views only while they exist, so the fragment keeps no destroyed views after
     * onDestroyView.
     */
    private var binding: StoreFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated assigns binding or after
     * onDestroyView clears it.
     */
    private val Binding get() = binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectMembers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each listener is set whatever the container's visibility, and only visible containers can be
     * tapped. It must run after binding is assigned.
     */
    private fun initEvents() {
        Binding.apply {
            mobilize.container.setOnClickListener(::onMobilizeChargePassClick)
            services.container.setOnClickListener(::onServicesSectionClick)
            accessories.container.setOnClickListener(::onAccessoriesSectionClick)
            originals.container.setOnClickListener(::onOriginalsSectionClick)
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the layout by hand, keeping the id of the first required view that is missing
        var missingViewId = R.id.accessories
        var viewBinding: StoreFragmentBinding? = null
        // missingViewId is moved forward before each lookup, so on failure it names the first view
        // not found. For example, if accessories and mobilize are found but the subtitle is not,
        // it holds one_textview_subtitle_store.
        val accessoriesView = ViewFinder.findChildViewById(R.id.accessories, view)
        if (accessoriesView != null) {
            val accessories = StoreSectionBinding.bind(accessoriesView)
            missingViewId = R.id.mobilize
            val mobilizeView = ViewFinder.findChildViewById(R.id.mobilize, view)
            if (mobilizeView != null) {
                val mobilize = StoreSectionBinding.bind(mobilizeView)
                missingViewId = R.id.one_textview_subtitle_store
                val subtitle = ViewFinder.findChildViewById(R.id.one_textview_subtitle_store, view) as OneTextView?
                if (subtitle != null) {
                    missingViewId = R.id.one_textview_title_store
                    val title = ViewFinder.findChildViewById(R.id.one_textview_title_store, view) as OneTextView?
                    if (title != null) {
                        missingViewId = R.id.originals
                        val originalsView = ViewFinder.findChildViewById(R.id.originals, view)
                        if (originalsView != null) {
                            val originals = StoreSectionBinding.bind(originalsView)
                            missingViewId = R.id.services
                            val servicesView = ViewFinder.findChildViewById(R.id.services, view)
                            if (servicesView != null) {
                                val services = StoreSectionBinding.bind(servicesView)
                                // The root view is cast to NestedScrollView, and any other root
                                // type throws ClassCastException here.
                                viewBinding = StoreFragmentBinding(
                                    view as NestedScrollView, accessories, mobilize, subtitle, title, originals, services
                                )
                            }
                        }
                    }
                }
            }
        }
        if (viewBinding == null) {
            // getResourceName returns the full package:type/name form for the message.
            val resourceName = view.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        binding = viewBinding
        // Wording and listeners need the binding, so they come after the assignment above.
        storeViewModel.trackScreenLoading()
        storeViewModel.wordingUiModel.let { initWording(it) }
        initEvents()


        // If currentCarData is null, nothing here sets the services visibility. Otherwise it is
        // set again each time a new car value arrives.
        storeViewModel.currentCarData?.observe(viewLifecycleOwner) { car ->
            setServicesSectionVisibility(car)
        }

        // All four streams feed one handler, and each emitted model's storeSection picks the
        // ImageView to fill.
        storeViewModel.mobilizeAssetUrl.observe(viewLifecycleOwner,::loadSectionAsset)
        storeViewModel.servicesAssetUrl.observe(viewLifecycleOwner,::loadSectionAsset)
        storeViewModel.accessoriesAssetUrl.observe(viewLifecycleOwner,::loadSectionAsset)
        storeViewModel.originalsAssetUrl.observe(viewLifecycleOwner,::loadSectionAsset)

        // Three sections are shown or hidden once, from the view-model values at this moment.
        // Services follows the car observer instead. Asset requests go out only for visible
        // sections, so hidden ones start no download.
        Binding.apply {
            mobilize.container.isVisible = storeViewModel.zePass
            accessories.container.isVisible = storeViewModel.storeAccessoriesRedirectUrl.isNullOrEmpty().not()
            originals.container.isVisible = storeViewModel.storeOriginalsRedirectUrl.isNullOrEmpty().not()

            if (mobilize.container.isVisible) {
                storeViewModel.getSectionsAssets(StoreSections.MOBILIZE)
            }
            if (accessories.container.isVisible) {
                storeViewModel.getSectionsAssets(StoreSections.ACCESSORIES)
            }
            if (originals.container.isVisible) {
                storeViewModel.getSectionsAssets(StoreSections.ORIGINALS)
            }
        }

    }

    private fun setServicesSectionVisibility(car:Car?){
        val vehicleDetails =  car?.vehicleDetails

        // && binds tighter than ||, so this reads as (rlinkStore and a non-empty RLink URL) or
        // (easyConnectStore and a non-empty Connect URL). With rlinkStore false, easyConnectStore
        // true and a non-empty Connect URL, it is true. With a null car, both sides are false.
        val servicesApplicable = car?.vehicleDetails?.rlinkStore == true &&
                storeViewModel.storeRLinkRedirectUrl.isNullOrEmpty().not() ||
                vehicleDetails?.easyConnectStore == true &&
                storeViewModel.storeConnectRedirectUrl.isNullOrEmpty().not()

        Binding.services.container.isVisible = servicesApplicable
        // Every car emission that qualifies requests the services asset again.
        if (servicesApplicable) { storeViewModel.getSectionsAssets(StoreSections.SERVICES) }

    }

    /**
     * All four sections share the ctaDiscover text. Each overlay is shown only when its title is
     * non-empty, and the image resource id comes straight from the model.
     */
    private fun initWording(model: StoreUiModel) {
        Binding.apply {
            oneTextviewTitleStore.text = model.title
            oneTextviewSubtitleStore.text = model.subtitle
            mobilize.apply {
                sectionTitle.text = model.mobilizeChargePassTitle
                sectionDescription.text = model.mobilizeChargePassDescription
                ctaSubheader.text = model.ctaDiscover
                imageOverlay.isVisible = model.mobilizeChargePassTitle.isNotEmpty()
                imageBackground.setBackgroundResource( model.mobilizeChargePassImage )

            }

            services.apply {
                sectionTitle.text = model.servicesTitle
                sectionDescription.text = model.servicesDescription
                ctaSubheader.text = model.ctaDiscover
                imageOverlay.isVisible = model.servicesTitle.isNotEmpty()
                imageBackground.setBackgroundResource( model.servicesImage )

            }
            accessories.apply {
                sectionTitle.text = model.accessoriesTitle
                sectionDescription.text = model.accessoriesDescription
                ctaSubheader.text = model.ctaDiscover
                imageOverlay.isVisible = model.accessoriesTitle.isNotEmpty()
                imageBackground.setBackgroundResource( model.accessoriesImage )
            }
            originals.apply {
                sectionTitle.text = model.originalsTitle
                sectionDescription.text = model.originalsDescription
                ctaSubheader.text = model.ctaDiscover
                imageOverlay.isVisible = model.originalsTitle.isNotEmpty()
                imageBackground.setBackgroundResource( model.originalsImage )
            }
        }

    }

    private fun loadSectionAsset(section: DmmsUiModel) {

        // A when used as a value must be exhaustive, so a new StoreSections constant would fail to
        // compile until it is mapped here.
        val sectionImageBackground = when (section.storeSection) {
            StoreSections.MOBILIZE -> Binding.mobilize.imageBackground
            StoreSections.SERVICES -> Binding.services.imageBackground
            StoreSections.ACCESSORIES -> Binding.accessories.imageBackground
            StoreSections.ORIGINALS -> Binding.originals.imageBackground
        }

        // An empty assetUrl skips the specific asset and loads the generic URL at once.
        if (section.assetUrl.isEmpty()) loadGenericSectionAsset(sectionImageBackground,section.genericUrl)

        else {
            // The suffix check is case-sensitive, so a URL ending in ".GIF" takes the static-image
            // path. Both paths use the same placeholder and error drawable and fall back to
            // genericUrl through their target.
            if (section.assetUrl.endsWith(".gif")) { Glide.with(requireContext())
                .asGif()
                .load(section.assetUrl)
                .placeholder(R.drawable.store_section_placeholder)
                .error(R.drawable.store_section_placeholder)
                .into(loadImageAsGifDrawable(sectionImageBackground,section.genericUrl))

            }else{ Glide.with(requireContext())
                .load(section.assetUrl)
                .placeholder(R.drawable.store_section_placeholder)
                .error(R.drawable.store_section_placeholder)
                .into(loadImageAsDrawable(sectionImageBackground,section.genericUrl))
            }
        }
    }

    private fun loadGenericSectionAsset(assetTargetDrawable: ImageView,genericAssetUrl: String) {
        // This is also called from Glide failure callbacks that can arrive after the fragment is
        // detached, when requireContext would throw.
        if (!isAdded) return

                Glide.with(requireContext())
                .load(genericAssetUrl)
                .placeholder(R.drawable.store_section_placeholder)
                .error(R.drawable.store_section_placeholder)
                .into(object : CustomTarget<Drawable>() {
                    // There is no onLoadFailed override here, so a failed generic load ends the
                    // chain without another fallback.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        assetTargetDrawable.setImageDrawable(resource)
                    }

                    // On clear, the ImageView is given the placeholder so it drops the released
                    // drawable.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        assetTargetDrawable.setImageDrawable(placeholder)
                    }
                })


    }

    /**
     * Static-image target. A failure retries once with genericUrl, and because that generic load
     * has no fallback of its own, the retries cannot loop.
     */
    private fun loadImageAsDrawable(imageBackground: ImageView, genericUrl:String): CustomTarget<Drawable> {
        return object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                imageBackground.setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                loadGenericSectionAsset(imageBackground, genericUrl)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                imageBackground.setImageDrawable(placeholder)
            }
        }
    }

    /**
     * The GIF reaches a CustomTarget rather than Glide's own ImageView target, so the code sets
     * looping and starts playback itself after attaching the drawable.
     */
    private fun loadImageAsGifDrawable(imageBackground: ImageView, genericUrl:String): CustomTarget<GifDrawable> {
        return object : CustomTarget<GifDrawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                imageBackground.setImageDrawable(placeholder)
            }
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                imageBackground.setImageDrawable(resource)
                resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                resource.start()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                loadGenericSectionAsset(imageBackground, genericUrl)
            }

        }
    }

    fun goToProfile() {
        // The mobilize section's only action is this navigation and not a URL.
        findNavController().navigate(R.id.action_store_to_nav_profile)
    }



    private fun onAccessoriesSectionClick(view: View) {
        val baseUrl =  storeViewModel.storeAccessoriesRedirectUrl
        // The VIN is read from the LiveData's current value at tap time and is null if no car has
        // been emitted.
        val vin = storeViewModel.currentCarData?.value?.vehicleDetails?.vin
        // A null base URL is interpolated as the text "null". A null VIN is sent as empty.
        val url = "$baseUrl?vin=${vin.orEmpty()}"
        UrlLauncher.launchUrl(url, requireContext(), "")
        storeViewModel.trackScreenClick(StoreDiscoverSection.ACCESSORIES)
    }

    private fun onOriginalsSectionClick(view: View) {
        // The section is shown only if this URL was non-empty when the view was created.
        val url =  storeViewModel.storeOriginalsRedirectUrl
        UrlLauncher.launchUrl(url, requireContext(), "")
        storeViewModel.trackScreenClick(StoreDiscoverSection.ORIGINALS)
    }

    private fun onServicesSectionClick(view: View) {

        // RLink wins when its flag is true and its URL is non-empty. For example, with rlinkStore
        // true, an empty RLink URL and easyConnectStore true, the Connect URL opens. The click is
        // tracked even when neither branch launches anything.
        if(storeViewModel.currentCarData?.value?.vehicleDetails?.rlinkStore==true &&
            storeViewModel.storeRLinkRedirectUrl.isNullOrEmpty().not()){
            UrlLauncher.launchUrl(storeViewModel.storeRLinkRedirectUrl, requireContext(), "")
        }else if (storeViewModel.currentCarData?.value?.vehicleDetails?.easyConnectStore==true){
            UrlLauncher.launchUrl(storeViewModel.storeConnectRedirectUrl, requireContext(), "")
        }

        storeViewModel.trackScreenClick(StoreDiscoverSection.CONNECTED_SERVICES_MAINTENANCES_GUARANTEES)

    }

    private fun onMobilizeChargePassClick(view: View) {
        // Navigation happens first, then the click is tracked.
        goToProfile()
        storeViewModel.trackScreenClick(StoreDiscoverSection.MOBILIZE_CHARGE_PASS)

    }

    companion object
}

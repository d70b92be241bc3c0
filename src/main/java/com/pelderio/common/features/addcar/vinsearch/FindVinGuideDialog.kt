/*
 * Shows a full-screen guide dialog with an image, a header, centered text and a toolbar title.
 * Dependencies are injected in onAttach, the activity-scoped view model is fetched in onCreate,
 * the binding is inflated in onCreateView, and content is filled in onViewCreated. The image URL
 * is built from the injected locale language and country. Texts come from the injected wording map
 * through getOrKey. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelderio.common.features.addcar.vinsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.bradeza.configurator.central.helpers.LocalUtils
import unnamed.DialogFindVinGuideBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.ScreenScanViewModel as VinSearchViewModel
import unnamed.getOrKey
import unnamed.setupToolbar

open class FindVinGuideDialog : DialogFragment() {

    /**
     * Read by setWordings and setUpToolbar, so it must be injected before onViewCreated runs.
     */
    open lateinit var wording: Map<String, String>

    open lateinit var localUtils: LocalUtils

    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so other fragments of that activity that ask for the same class
     * get this same instance.
     */
    open lateinit var viewModel: VinSearchViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: DialogFindVinGuideBinding? = null
    open val binding: DialogFindVinGuideBinding
        get() = _binding!!

    companion object Factory {
        fun newInstance(): FindVinGuideDialog {
            return FindVinGuideDialog()
        }
    }

    open fun injectObjects() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every lateinit field is set before onCreate
        // needs viewModelFactory; subclasses can override injectObjects to supply them
        // differently.
        injectObjects()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(VinSearchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<DialogFindVinGuideBinding>(
            inflater, R.layout.dialog_find_vin_guide, container, false, null
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference lets the old view hierarchy
        // be released.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide.with(this) ties the request to this fragment's lifecycle, so it stops when the
        // fragment does.
        Glide.with(this).load(imageUrl)
            .centerInside()
            .into(binding.image)

        setWordings()
        setUpToolbar()
    }

    open fun setWordings() {
        binding.headerText.apply {
            text = wording.getOrKey("vin_guidance_popin_header_text")
        }

        binding.centeredText.apply {
            text = wording.getOrKey("vin_guidance_popin_centered_text")
        }
    }

    private fun setUpToolbar() {
        setupToolbar(
            binding.appBar.toolbar,
            wording.getOrKey("vin_guidance_popin_title_text")
        )
    }

    /**
     * Example: language fr and country FR end the path in grey_card_fr_FR.jpg.
     */
    open val imageUrl: String
        get() = "https://cdn.example/assets/greycards/grey_card_" + localUtils.localLanguage + "_" + localUtils.localCountry + ".jpg"
}

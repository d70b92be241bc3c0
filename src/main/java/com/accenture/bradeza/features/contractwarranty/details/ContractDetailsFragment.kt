/*
 * Full-screen dialog showing one contract's marketing teaser, description and optional image, all
 * taken from the contractInfo navigation argument. Dagger injection in onAttach fills the factory
 * and wording before onCreate builds the view model. The binding exists only between onCreateView
 * and onDestroyView, and onViewCreated fills the views within that window. The toolbar's
 * navigation button dismisses the dialog, and onStart reports a screen view.
 */
package com.accenture.bradeza.features.contractwarranty.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import unnamed.CircularProgressView
import unnamed.ContractDetailsFragmentArgs
import unnamed.FragmentContractDetailsBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.StringUtils
import unnamed.ContractDetailsViewModel as ZePassCardKey
import unnamed.setToolbar

open class ContractDetailsFragment : DialogFragment() {

    lateinit var viewModelfactory: ViewModelProvider.Factory

    lateinit var wording: Map<String, String>

    val args: ContractDetailsFragmentArgs by navArgs()

    lateinit var contractDetailsViewModel: ZePassCardKey

    private var binding: FragmentContractDetailsBinding? = null

    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentContractDetailsBinding>(inflater, R.layout.fragment_contract_details, container, false, null)
        return requireBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectMembers()
    }

    /**
     * Open, so a subclass can replace how members are injected.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        contractDetailsViewModel = ViewModelProvider(this, viewModelfactory)[ZePassCardKey::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment itself
        // survives.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.u.text = args.contractInfo.marketingTeaser
        (activity as? AppCompatActivity)?.setToolbar(requireBinding.w, wording.getOrKey("alert_details"))
        // A null, empty or whitespace-only URL counts as no image, and view t is then removed from
        // the layout with GONE.
        val hasImage = !StringUtils.isBlank(args.contractInfo.imageUrl)
        requireBinding.v.text = args.contractInfo.description
        requireBinding.w.setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }
        requireBinding.t.visibility = if (hasImage) View.VISIBLE else View.GONE
        // Cancels any earlier Glide request that targets the root view before the new image load
        // starts.
        Glide.with(requireBinding.root)
                .clear(requireBinding.root)
        Glide.with(requireBinding.root.context)
                .load(args.contractInfo.imageUrl)
                .placeholder(CircularProgressView(requireContext()))
                .into(requireBinding.t)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the dialog becomes visible, so returning from the background
        // tracks the screen again.
        contractDetailsViewModel.trackScreenContractDetails()
    }
}

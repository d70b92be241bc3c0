/*
 * Shows the mileage benefits introduction as the possible first screen of the pairing flow.
 * Members are injected on attach, and onCreate then builds the view model from the injected
 * factory. Once the view exists, it records a screen view and fills the title, the buttons and a
 * pager list from the view model. The continue button records an event and moves to the set-up
 * screen, while the "later" text closes the whole activity.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.benefits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import androidx.navigation.ActionOnlyNavDirections
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentMileageBenefitPairingBinding
import unnamed.MileagePagerAdapter
import androidx.navigation.fragment.findNavController
import unnamed.fromHtml
import unnamed.navigateSafe

open class MileageBenefitPairingFragment : Fragment() {
    private var viewBinding: FragmentMileageBenefitPairingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private fun getViewBinding() = viewBinding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: MileageBenefitPairingViewModel
    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so viewModelFactory is set before onCreate uses it.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance, with its cached wording and items,
        // survives view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[MileageBenefitPairingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = FragmentMileageBenefitPairingBinding.inflate(inflater, container, false)
        return getViewBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment itself
        // lives on.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.trackScreen()
        initViews()
        initRecyclerview()
        getViewBinding().mileageGoBtn.setOnClickListener {
            viewModel.trackEvent()
            findNavController().navigateSafe(
                R.id.mileageBenefitPairingFragment,
                ActionOnlyNavDirections(R.id.action_mileageBenefitPairingFragment_to_mileageSetUpPairingFragment),
            )
        }
        getViewBinding().mileageLaterTv.setOnClickListener {
            // Finishing the host activity leaves the entire mileage pairing flow, not just this
            // screen.
            requireActivity().finish()
        }
    }

    private fun initViews() {
        // Only the title is parsed as HTML; the two button labels are set as plain text.
        getViewBinding().mileagePairingTitleTv.text = fromHtml(viewModel.mileageBenefitPairingWording.sliderTitle)
        getViewBinding().mileageGoBtn.text = viewModel.mileageBenefitPairingWording.ctaContinue
        getViewBinding().mileageLaterTv.text = viewModel.mileageBenefitPairingWording.ctaLater
    }

    private fun initRecyclerview() {
        getViewBinding().mileageRecyclerview.adapter =
            MileagePagerAdapter(viewModel.getMileagePairingPresentationPagerItems)
    }
}

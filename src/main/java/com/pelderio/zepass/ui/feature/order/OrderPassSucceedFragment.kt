/*
 * Shows the success screen after a pass order and sends the user back to the calling activity with
 * RESULT_OK. The Fragment constructor inflates the layout, and onViewCreated binds it, fills the
 * wording texts and connects both the OK button and the back press to the same exit. Dagger
 * injection in onAttach supplies the wording and the view model factory that the tracking view
 * model needs when onStart first reads it.
 */
package com.pelderio.zepass.ui.feature.order

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentOrderPassSucceedBinding
import unnamed.OrderPassSucceedTracker
import unnamed.findActionBar
import unnamed.fromHtml
import unnamed.getOrKey
import unnamed.onBackPressedCallBack

class OrderPassSucceedFragment : Fragment(R.layout.fragment_order_pass_succeed) {

    @Inject
    lateinit var wording: Map<String, String>

    private var binding: FragmentOrderPassSucceedBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily with the injected factory, so it must not be read before onAttach has run
     * injection; onStart is the first place that reads it.
     */
    private val orderPassSucceedViewModel by viewModels<OrderPassSucceedTracker>(factoryProducer = { viewModelFactory })

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    private fun goBackToProfile() {
        // The result is set before finish, so the calling activity receives RESULT_OK.
        requireActivity().setResult(RESULT_OK)
        requireActivity().finish()
    }

    private fun initPageGoBackActions() {
        binding!!.bOk.setOnClickListener { goBackToProfile() }
        // Back navigation uses the same exit as the OK button, so both ways out report RESULT_OK.
        onBackPressedCallBack { goBackToProfile() }
    }

    private fun initPageWording() {
        binding!!.run {
            tvTitle.text = wording.getOrKey("ze_pass_order_congratulations_title").fromHtml()
            tvDescription.text = wording.getOrKey("ze_pass_order_congratulations_description").fromHtml()
            bOk.text = wording.getOrKey("generic_understood_cta")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated from the constructor's layout, and must come before the init
        // calls, which use binding!!.
        binding = FragmentOrderPassSucceedBinding.bind(view)
        initPageWording()
        initPageGoBackActions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so this event can fire more
        // than once for one instance.
        orderPassSucceedViewModel.trackScreenOrderPassSucceed()
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips the menu refresh when no action bar is found.
        findActionBar()?.invalidateOptionsMenu()
    }

}

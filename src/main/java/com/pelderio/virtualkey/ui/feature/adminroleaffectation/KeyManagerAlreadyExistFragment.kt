/*
 * Tells the user that a key manager already exists, taking every text from the wording held by a
 * view model shared across the admin role affectation nested navigation graph. Dagger injects the
 * factory in onAttach, so it is ready before the view model is first read. The binding is created
 * in onViewCreated and cleared in onDestroy. The only button closes the host activity.
 */
package com.pelderio.virtualkey.ui.feature.adminroleaffectation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.dacia.mydacia.one.fr.R
import com.pelderio.virtualkey.databinding.FragmentKeyManagerAlreadyExistBinding
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.findActionBar

class KeyManagerAlreadyExistFragment : Fragment(R.layout.fragment_key_manager_already_exist) {

    /* --------------------
    // Inject DI
    -------------------- */

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /* --------------------
    // View
    -------------------- */

    private var binding: FragmentKeyManagerAlreadyExistBinding? = null

    /* --------------------
    // ViewModel
    -------------------- */

    // Shared with the other screens of the admin role affectation nested graph
    private val viewModel: KeyManagerDeclarationViewModel by navGraphViewModels(
        R.id.admin_role_affectation_workflow_nested_graph
    ) { factory }

    /* --------------------
    // Lifecycle
    -------------------- */

    override fun onAttach(context: Context) {
        // Injection runs first because the navGraphViewModels lambda reads factory lazily and
        // needs it set before the view model is first used.
        injectMembers()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentKeyManagerAlreadyExistBinding.bind(view)

        initScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Between onDestroyView and onDestroy the binding still points at the old view, and
        // getBinding throws IllegalStateException once it is null.
        binding = null
    }

    /* --------------------
    // Function
    -------------------- */

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * All texts come from keyManagerAlreadyExistWording; if no action bar is found, the subtitle
     * is skipped.
     */
    private fun initScreen() = with(viewModel) {
        val wording = keyManagerAlreadyExistWording
        findActionBar()?.setSubtitle(wording.title)

        with(getBinding()) {
            tvAdminAlreadyExistTitle.text = wording.adminAlreadyExistTitle
            tvHelpSupportMsg.text = wording.supportMessage

            val backToHomeCta = wording.backHomeCta
            btnBackHome.text = backToHomeCta
            // Finishing the activity leaves the whole workflow instead of returning to an earlier
            // screen of the graph.
            btnBackHome.setOnClickListener { requireActivity().finish() }
        }
    }

    /* --------------------
    // Utils
    -------------------- */

    private fun getBinding() = checkNotNull(binding)
}

/*
 * Shows the confirmation screen after the admin role is assigned. Its subtitle, title and button
 * text come from wording held by the view model shared across the admin role affectation graph.
 * Dagger injects the factory in onAttach, before that view model is first read, and the view
 * binding is kept from onViewCreated to onDestroy. The button swaps the navigation graph for the
 * virtual key graph and opens activation with finish_activation set to true. The action bar
 * show/hide animation is turned off between onResume and onStop.
 */
package com.pelderio.virtualkey.ui.feature.adminroleaffectation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentRoleAffectationSuccessBinding
import unnamed.SnackBarHelper
import unnamed.findActionBar

class KeyManagerDeclarationSuccessFragment :
    Fragment(R.layout.fragment_role_affectation_success) {
    private var binding: FragmentRoleAffectationSuccessBinding? = null
    /**
     * Throws if read while binding is null, that is before onViewCreated or after onDestroy.
     */
    private val checkedBinding get() = binding!!

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    // Shared with the other screens of the admin role affectation nested graph
    private val viewModel: KeyManagerDeclarationViewModel by navGraphViewModels(
        R.id.admin_role_affectation_workflow_nested_graph
    ) { factory }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so factory is set before anything reads viewModel.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRoleAffectationSuccessBinding.bind(view)
        initScreen()
    }

    private fun initScreen() {
        setupActionBar()

        checkedBinding.btnCompleteActivation.setOnClickListener { onCompleteActivationClick() }
    }

    private fun setupActionBar() {
        val wording = viewModel.adminRoleAffectationSuccessWording
        findActionBar()?.subtitle = wording.title
        checkedBinding.tvAdminRoleAffectedTitle.text = wording.adminAffectedTitle
        checkedBinding.btnCompleteActivation.text = wording.completeActivationCta
    }
    private fun onCompleteActivationClick() {
        navigateToActivation()
    }

    private fun navigateToActivation() {
        val navController = findNavController()
        // Replaces the current graph, so the global action below is looked up in
        // virtual_key_nav_graph rather than in the admin flow.
        navController.setGraph(R.navigation.virtual_key_nav_graph)

        val args = bundleOf()
        args.putBoolean("finish_activation", true)

        navController.navigate(R.id.action_global_activationFragment, args)
    }

    override fun onResume() {
        super.onResume()
        // Undone in onStop, so the change lasts only while this screen is resumed.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.setShowHideAnimationEnabled(false)
        }
    }

    override fun onStop() {
        super.onStop()
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.setShowHideAnimationEnabled(true)
        }
    }
}

/*
 * Hosts the program screens. On creation it injects dependencies, inflates the layout, reads the
 * VIN, the UID list and an optional SOC levels model from the intent, and hands them to the view
 * model. The result of initStartScreen sets the navigation graph's start screen: the no-program
 * screen when the program list is empty, otherwise the programs list. When the view model allows
 * it, an onboarding popup is shown and marked as seen; confirming it opens the FAQ screen from
 * that same start screen.
 */
package com.pelderio.ev.ui.features

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import com.dacia.mydacia.one.fr.databinding.ActivityEvBinding
import com.pelderio.ev.domain.common.EvPopupType
import com.pelderio.ev.ui.features.step.charge.model.V2gProgramSocLevelsUiModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.BaseActivity
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection
import unnamed.PairingPopupDialog
import androidx.core.os.bundleOf
import unnamed.navigateSafe

/**
 * Implements HasAndroidInjector so that fragments hosted here can be injected through
 * androidInjector.
 */
class EvActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
    private lateinit var viewModel: EvProgramViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any restored
        // fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityEvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onNavigationClick() }
        // Scoped to this activity, so the same instance is reused when the activity is recreated
        // after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[EvProgramViewModel::class.java]
        // The launching intent must carry the VIN and UIDs extras, because the non-null casts fail
        // when either one is missing.
        val vin = intent.extras?.get("VIN") as String
        val uids = intent.getIntegerArrayListExtra("UIDs") as List<Int>
        // API 33 and above use the typed getParcelableExtra overload. Older versions use the
        // deprecated untyped overload with a safe cast, so a missing or wrongly typed extra yields
        // null.
        val socLevelsModel = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("SOC_LEVELS", V2gProgramSocLevelsUiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("SOC_LEVELS") as? V2gProgramSocLevelsUiModel
        }
        // A null result from initStartScreen skips both the start-destination setup and the
        // onboarding popup.
        viewModel.initStartScreen(vin, uids)?.let { evProgramsModel ->
            setNavigationFlow(evProgramsModel.programs.isEmpty())
            if (viewModel.shouldShowOnBoardingPopUp()) {
                showEvOnboardingPopup(evProgramsModel.programs.isEmpty())
            }
        }
        // SOC levels reach the view model only when the extra was present.
        socLevelsModel?.let { viewModel.initSocLevels(it) }
    }

    private fun setNavigationFlow(addProgramFlow: Boolean) {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        // The graph is inflated in code so its start destination can be chosen before it is
        // assigned.
        val graph = navController.navInflater.inflate(R.navigation.ev_program_graph)
        if (addProgramFlow) {
            graph.setStartDestination(R.id.noProgramFragment)
        } else {
            graph.setStartDestination(R.id.programsFragment)
        }
        // Assigning the graph shows the chosen start destination.
        navController.graph = graph
    }

    private fun showEvOnboardingPopup(addProgramFlow: Boolean) {
        PairingPopupDialog.show(
            supportFragmentManager,
            uiModel = viewModel.getCustomDialogUiModel(EvPopupType.ON_BOARDING),
            object : PairingPopupDialog.Listener {
                override fun onCancel() {}

                override fun onConfirm() {
                    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    val navController = host.navController
                    // The start screen and the action come from the same flag as in
                    // setNavigationFlow, so the action belongs to the screen the graph starts on.
                    val startFragmentId = if (addProgramFlow) R.id.noProgramFragment else R.id.programsFragment
                    val actionId =
                        if (addProgramFlow) R.id.action_noProgramFragment_to_dynamicFAQFragment else R.id.action_programsFragment_to_dynamicFAQFragment
                    // Passes the FAQ page tag and a title taken from the view model as navigation
                    // arguments.
                    val bundle = bundleOf(
                        "page_name_tag" to "program-settings",
                        "page_title_tag" to viewModel.evOnBoardingFaqTitle
                    )
                    navController.navigateSafe(startFragmentId, actionId, bundle)
                }
            },
        )
        // Runs as soon as the dialog is shown, whether the user later confirms or cancels.
        viewModel.saveEvOnBoardingAlreadySeen()
    }

    private fun onNavigationClick() {
        // Hands off to the standard back handling, so the toolbar button acts like the back key.
        onBackPressed()
    }
}

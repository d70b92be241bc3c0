/*
 * Hosts the passes screen, made of a tab strip and a pager. The fragment first gets its
 * dependencies in onAttach, then its activity-scoped view models in onCreate, then its view
 * binding in onCreateView, and starts observing in onViewCreated. Loading, error and success
 * states from ZePassViewModel switch between the spinner, the error banner and the tabbed pager.
 * An empty pass list sends the user to the add-pass screen instead. A rename reported by
 * CreditCardViewModel shows a success snackbar.
 */
package com.pelderio.zepass.ui.feature.mainzepass

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.dacia.mydacia.one.fr.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.myrui.widget.chiptab.ChipTabLayout
import com.pelderio.myrui.widget.chiptab.ChipTabView
import com.pelderio.zepass.ui.feature.management.viewmodel.ZePassViewModel

import unnamed.CreditCardViewModel
import unnamed.ErrorLayoutBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentMainZePassBinding
import unnamed.MainZePassToAddZePassAction
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import com.pelderio.zepass.ui.feature.mainzepass.ZePassPagerAdapter as ZePassAdapter
import javax.inject.Inject

open class MainZePassFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentMainZePassBinding? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Throws a NullPointerException if used while binding is null, for example after
     * onDestroyView.
     */
    private val viewBinding: FragmentMainZePassBinding
        get() = binding!!

    private lateinit var zePassViewModel: ZePassViewModel

    lateinit var sharedZepassViewModel: CreditCardViewModel

    /**
     * A getter, so each read builds a new adapter and reads the remote flag again at that moment.
     */
    val zePassAdapter: ZePassAdapter
        get() = ZePassAdapter(
            requireActivity(),
            remoteConfig.getBoolean("mobilize_chargepass_transactions_history")
        )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and the other fields are set
        // before onCreate reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are scoped to the activity, so other fragments of that activity share
        // the same instances and their state survives when this fragment is recreated.
        zePassViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ZePassViewModel::class.java)
        sharedZepassViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(CreditCardViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The passes are requested again each time the view is created, for example when the user
        // comes back to this screen.
        zePassViewModel.getZEPasses()
        zePassViewModel.zePassesLiveData.observe(viewLifecycleOwner) { resource ->
            val zePasses = resource?.getContentIfNotHandled()
            // If the resource or the call on it returns null, the else branch runs and the layout
            // is left unchanged.
            when (zePasses?.status) {
                Status.SUCCESS -> {
                    // Both a null list and an empty list lead to the add-pass screen.
                    if (zePasses?.data.isNullOrEmpty()) {
                        val directions = MainZePassToAddZePassAction()
                        directions.argumentMap["must_quit"] = true
                        findNavController().navigate(directions)
                    } else {
                        showMainLayout()
                    }
                }

                Status.ERROR -> showErrorArea()
                Status.LOADING -> showLoadingLayout()
                else -> Unit
            }
        }
        sharedZepassViewModel.renameSuccessMsg.observe(viewLifecycleOwner, ::showRenameSuccess)
    }

    // Binds the layout's child views by hand, failing on the first required one that is missing
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_main_ze_pass, container, false)
        // missingId is set to each view's ID before that view is looked up. If a lookup fails, it
        // therefore names that view. For example, if loading is found but main_layout is null, the
        // message names main_layout.
        var missingId = R.id.error_layout
        val errorLayoutView = ViewBindings.findChildViewById<View>(view, R.id.error_layout)
        if (errorLayoutView != null) {
            val errorLayout = ErrorLayoutBinding.bind(errorLayoutView)
            missingId = R.id.loading
            val loading = ViewBindings.findChildViewById(view, R.id.loading) as ProgressBar?
            if (loading != null) {
                missingId = R.id.main_layout
                val mainLayout = ViewBindings.findChildViewById(view, R.id.main_layout) as Group?
                if (mainLayout != null) {
                    missingId = R.id.tabs
                    val tabs = ViewBindings.findChildViewById(view, R.id.tabs) as ChipTabLayout?
                    if (tabs != null) {
                        missingId = R.id.zePassPager
                        val zePassPager = ViewBindings.findChildViewById(view, R.id.zePassPager) as ViewPager2?
                        if (zePassPager != null) {
                            binding = FragmentMainZePassBinding(
                                view as ConstraintLayout,
                                errorLayout,
                                loading,
                                mainLayout,
                                tabs,
                                zePassPager
                            )
                            return viewBinding.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun showMainLayout() {
        viewBinding.loading.visibility = View.GONE
        viewBinding.mainLayout.visibility = View.VISIBLE

        viewBinding.zePassPager.adapter = zePassAdapter
        // Every SUCCESS emission calls this method. Detaching first stops an earlier mediator from
        // staying attached to the same tabs and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabs,
            viewBinding.zePassPager,
            ::configureTab
        ).also { it.attach() }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        (tab.customView as ChipTabView).setTitle(when (position) {
            0 -> wording.getOrKey("ze_pass_mobilize_my_passes_list_tab_title")
            else -> wording.getOrKey("ze_pass_mobilize_transactions_history_tab_title")
        })
    }

    private fun showErrorArea() {
        viewBinding.loading.visibility = View.GONE
        viewBinding.errorLayout.container.visibility = View.VISIBLE
        viewBinding.errorLayout.message.text = wording.getOrKey(
            "ze_pass_get_error_banner"
        )
        viewBinding.errorLayout.button.text = wording.getOrKey("generic_refresh_cta")
        // The retry request goes through the same observer, so its result again switches the
        // layout.
        viewBinding.errorLayout.button.setOnClickListener {
            zePassViewModel.getZEPasses()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view. Detaching the mediator and dropping the binding stops
        // the destroyed views from being held.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding = null
    }

    private fun showLoadingLayout() {
        viewBinding.mainLayout.visibility = View.GONE
        viewBinding.errorLayout.container.visibility = View.GONE
        viewBinding.loading.visibility = View.VISIBLE
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun showRenameSuccess(renameSucceeded: Boolean?) {
        // A false or null value shows nothing.
        if (renameSucceeded == true) {
            snackBarHelper.success(
                requireView(),
                wording.getOrKey("ze_pass_modify_success_banner")
            )
            sharedZepassViewModel.initRenameSuccessMsg()
        }
    }
}

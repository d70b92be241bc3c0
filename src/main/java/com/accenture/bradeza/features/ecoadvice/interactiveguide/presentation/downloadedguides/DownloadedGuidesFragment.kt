/*
 * Lists the vehicle guides already downloaded and lets the user open, delete or add a guide, or
 * read the terms of use in a web view. All state comes from an InteractiveGuideViewModel shared
 * across the interactive-guide navigation graph. In onViewCreated, the screen wording and buttons
 * are set first, then the list, then the event observer. Opening or deleting a guide only calls
 * the view model. Navigation, closing the activity and error snackbars come back as UiEvent values
 * collected while the view is at least STARTED.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.downloadedguides

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideViewModel
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.UiEvent
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import unnamed.DownloadedGuideUiModel
import unnamed.FileDownloader
import com.dacia.mydacia.one.fr.databinding.FragmentDownloadedGuidesBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.PairingPopupDialog
import unnamed.SnackBarHelper
import unnamed.findActionBar
import unnamed.onBackPressedCallBack

class DownloadedGuidesFragment : Fragment(),
    DownloadedGuideAdapter.Interaction {

    /**
     * Created lazily on first access, which happens in onViewCreated, so viewModelFactory must
     * already be injected in onAttach by then.
     */
    private val viewModel by navGraphViewModels<InteractiveGuideViewModel>(R.id.nav_graph_interactive_guide) { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    private var _binding: FragmentDownloadedGuidesBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private var guidesAdapter: DownloadedGuideAdapter? = null

    /**
     * Collection stops below STARTED and restarts on return to STARTED, so events are handled only
     * while the screen is visible. Any UiEvent other than the three matched cases is ignored here.
     */
    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                withContext(Dispatchers.Main.immediate) {
                    // Reload is shown as an error snackbar built from the view model's error
                    // wording.
                    viewModel.uiEvent.collect {
                        when (it) {
                            is UiEvent.Navigate -> findNavController().navigate(it.action)
                            is UiEvent.Dismiss -> activity?.finish()
                            is UiEvent.Reload -> showError(viewModel.downloadedGuidesWording.error)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter gets the wording strings once, at creation, so later wording changes do not
     * reach it.
     */
    private fun initRecyclerView() {
        guidesAdapter = DownloadedGuideAdapter(
            this,
            viewModel.downloadedGuidesWording.guideVersionDate,
            viewModel.downloadedGuidesWording.deleteGuideCta,
            viewModel.downloadedGuidesWording.consultGuideCta,
            viewModel.downloadedGuidesWording.today
        )

        with(binding.rvDownloadedGuide) {
            adapter = guidesAdapter
        }
        // The observer is registered before getDownloadedGuide is called, so the list produced by
        // that request reaches the adapter.
        viewModel.getDownloadedGuidesUiModel().observe(viewLifecycleOwner) {
            guidesAdapter?.submitList(it)
        }

        viewModel.getDownloadedGuide()
    }

    private fun initScreen() {
        // The action bar subtitle is used as this screen's title.
        findActionBar()?.show()

        val wording = viewModel.downloadedGuidesWording

        findActionBar()?.subtitle = wording.title
        binding.tvManageGuide.text = wording.subtitle

        binding.btnAddGuide.text = wording.addGuideCta
        binding.btnCheckCgu.text = wording.checkCGUCta

        binding.btnAddGuide.setOnClickListener {
            findNavController().navigate(R.id.action_downloadedGuidesFragment_to_vehicleSelectionGuideFragment)
        }

        binding.btnCheckCgu.setOnClickListener {
            FileDownloader.callWebView(
                requireContext(),
                viewModel.downloadedGuidesWording.title,
                viewModel.getDigitalGuideCgu()
            )
        }

        // Both buttons are only shown while online
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                withContext(Dispatchers.Main.immediate) {
                    // collectLatest drops an unfinished update when a newer online state arrives,
                    // so the buttons follow the latest value.
                    viewModel.isOnline().collectLatest { isOnline ->
                        binding.btnAddGuide.visibility = if (isOnline) View.VISIBLE else View.GONE
                        binding.btnCheckCgu.visibility = if (isOnline) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    private fun showError(message: String) {
        snackBarHelper.error(binding.root, message)
    }

    /**
     * Must run before super.onAttach so that injected fields exist before any lifecycle code uses
     * them.
     */
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    /**
     * Only passes the guide's uuid to the view model; any navigation that follows comes back
     * through uiEvent.
     */
    override fun onConsultItem(position: Int, item: DownloadedGuideUiModel) {
        viewModel.selectVehicle(item.uuid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadedGuidesBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Nothing is deleted until the user confirms in the popup; cancelling leaves the list
     * unchanged.
     */
    override fun onDeleteGuide(position: Int, item: DownloadedGuideUiModel) {
        PairingPopupDialog.show(
            parentFragmentManager,
            viewModel.popupDeleteGuideUiModel,
            object : PairingPopupDialog.Listener {
                override fun onCancel() {
                    // no op
                }

                override fun onConfirm() {
                    viewModel.deleteVehicle(item.uuid)
                }
            }
        )
    }

    /**
     * Clearing the binding and adapter here stops the fragment from keeping the destroyed view
     * hierarchy alive while it sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        guidesAdapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        guidesAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.currentScreenTag = "downloaded_guides_fragment"
        initScreen()
        initRecyclerView()
        initObserver()
        // Back closes the whole activity instead of popping this fragment, the same effect as
        // UiEvent.Dismiss.
        onBackPressedCallBack { activity?.finish() }
    }
}

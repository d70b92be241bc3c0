/*
 * Shows one step of a car maintenance appointment: a progress bar the user cannot drag, several
 * texts, an image, an information banner and an optional list of documents that can be downloaded
 * as PDFs. Dependencies are injected in onAttach, the activity-scoped view model is fetched in
 * onCreate, and onCreateView builds the binding, reads the appointment state and web view URL from
 * the arguments and asks the view model to load the step. onViewCreated then fills the views once
 * from the view model's wording and starts observing rDocLiveData. Tapping a document requests it
 * from the view model, and the resulting event either starts a PDF download or shows a snackbar.
 */
package com.pelderio.maintenance

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.maintenance.feature.customercomchannel.models.MaintenanceAppointmentState
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.InformationView
import javax.inject.Inject
import unnamed.CarMaintenanceStepBinding
import unnamed.ConnectivityChecker
import unnamed.DocumentsAdapter
import unnamed.Event
import dagger.android.support.AndroidSupportInjection
import unnamed.PdfDownloader
import unnamed.RDocUiModel
import unnamed.SnackBarHelper
import unnamed.BindingViews as ViewFinder
import androidx.navigation.fragment.findNavController

/**
 * Open, together with injectMembers, so a subclass can replace how dependencies are injected.
 */
open class CarMaintenanceStepFragment : Fragment() {

    /**
     * Used in onCreate, which runs after onAttach has injected it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var downloadPdfManager: PdfDownloader

    @Inject
    lateinit var connectivityCheck: ConnectivityChecker

    /**
     * Fetched with the activity as owner, so it is shared with other fragments of the same
     * activity that ask for this class.
     */
    private lateinit var viewModel: CarMaintenanceStepViewModel

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CarMaintenanceStepBinding
    /**
     * Only used to trigger the load; setUpViews checks the view model's own
     * maintenanceAppointmentState instead.
     */
    private var maintenanceAppointmentState: MaintenanceAppointmentState? = null
    /**
     * Set in onCreateView, or to an empty string when there are no arguments; it must be set
     * before the button can be tapped.
     */
    private lateinit var webViewUrl: String

    companion object {
        /**
         * Creates the fragment without arguments, so no state is read, no load is started and
         * webViewUrl stays empty.
         */
        fun newInstance() = CarMaintenanceStepFragment()
    }

    /**
     * Connectivity is checked first: when offline, the view model's error message is shown; when
     * online but the URL is null, nothing happens.
     */
    private fun downloadPdf(temporaryUrl: String?, fileName: String?) {
        if (connectivityCheck.isConnected(requireContext())) {
            temporaryUrl?.let {
                downloadPdfManager.downloadPdfFile(requireContext(), it, fileName)
            }
        } else {
            snackBarHelper.error(requireView(), viewModel.rdocDownloadErrorMessage)
        }
    }

    /**
     * Called for each rDocLiveData value; when contentIfNotHandled yields null, the event is
     * ignored.
     */
    private fun handleCCCRDoc(event: Event<Resource<RDocUiModel>>) {
        val resource = event.contentIfNotHandled ?: return
        // Only SUCCESS and ERROR react; any other status, such as a loading state, does nothing.
        when (resource.status) {
            Status.SUCCESS -> downloadPdf(resource.data?.temporaryUrl, resource.data?.fileName)
            // binding.root is the same view that requireView returns, because onCreateView returns
            // binding.root.
            Status.ERROR -> snackBarHelper.error(binding.root, resource.message.toString())
            else -> {}
        }
    }

    private fun setUpViews() {
        binding.seekBar.apply {
            // A missing wording or step leaves the bar at 0.
            progress = viewModel.carMaintenanceStepWording?.step ?: 0
            // Consume touches so the step indicator cannot be dragged
            setOnTouchListener { _, _ -> true }
        }

        binding.documentsContainer.apply {
            // Both a null list and an empty list hide the whole documents section.
            visibility = if (!viewModel.documents.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The adapter and layout manager are only created when documents exist, so an empty
            // step never sets up the list.
            if (visibility == View.VISIBLE) {
                val adapter =
                    DocumentsAdapter(viewModel.documents) { documentUiModel ->
                        viewModel.trackDocumentsActionEvent(documentUiModel?.documentType)
                        // The result arrives asynchronously through rDocLiveData and is handled by
                        // handleCCCRDoc, not here.
                        viewModel.getCCCDocument(documentUiModel?.rDocId, documentUiModel?.fileName)
                    }

                binding.documentsList.apply {
                    layoutManager = LinearLayoutManager(
                        this@CarMaintenanceStepFragment.context,
                        RecyclerView.VERTICAL,
                        false
                    )
                    // The header text is only set when the section is visible.
                    binding.documentsTitle.text = viewModel.carMaintenanceStepWording?.documentTitleText
                    // The list sits inside the NestedScrollView root, so the outer view scrolls it
                    // instead of it scrolling itself.
                    isNestedScrollingEnabled = false
                    this.adapter = adapter
                }
            }
        }

        binding.stepTitle.text = viewModel.carMaintenanceStepWording?.stepTitle

        binding.title.text = viewModel.carMaintenanceStepWording?.title

        binding.description.text = viewModel.carMaintenanceStepWording?.description

        // Tracks the tap first, then navigates with webViewUrl.
        binding.button.apply {
            setOnClickListener {
                viewModel.trackStepsActionEvent()
                launchCustomerComChannelDetailsFragment()
            }
            setText(viewModel.carMaintenanceStepWording?.buttonText)
        }

        // Only the OnHold state changes the bar's look; every other state keeps the drawable from
        // the layout.
        if (viewModel.maintenanceAppointmentState is MaintenanceAppointmentState.OnHold) {
            binding.seekBar.progressDrawable =
                resources.getDrawable(R.drawable.seek_style_error, requireContext().theme)
        }

        // The banner is filled only when both the wording and its information are present; OnHold
        // gives WARNING, any other state SUCCESS.
        viewModel.carMaintenanceStepWording?.let { wording ->
            binding.information.apply {
                wording.information?.let { information ->
                    setInformationView(
                        information,
                        type = if (viewModel.maintenanceAppointmentState is MaintenanceAppointmentState.OnHold) {
                            InformationView.Type.WARNING
                        } else {
                            InformationView.Type.SUCCESS
                        }
                    )
                }
            }
        }

        // When imageResource is null, the image set in the layout stays.
        viewModel.carMaintenanceStepWording?.imageResource?.let {
            binding.image.setImageResource(it)
        }

    }

    /**
     * The destination receives the URL under the "webViewUrl" key, the same key this fragment
     * reads from its own arguments.
     */
    private fun launchCustomerComChannelDetailsFragment() {
        val bundle = Bundle()
        bundle.putString("webViewUrl", webViewUrl)
        findNavController().navigate(R.id.action_nav_step_to_customerComChannelDetailsFragment, bundle)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are ready before onCreate uses them.
        injectMembers()
        super.onAttach(context)
    }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires onAttach to have run; the factory must be able to build
        // CarMaintenanceStepViewModel.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CarMaintenanceStepViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_car_maintenance_step, container, false)
        // Look up every required child view; the id of the first missing one is reported
        var id = R.id.car_maintenance_step_button
        // id is updated before each lookup, so when a lookup returns null the exception below
        // names that view; a view of the wrong type fails the cast instead.
        val button = ViewFinder.findChildViewById(R.id.car_maintenance_step_button, view) as OneButton?
        if (button != null) {
            id = R.id.car_maintenance_step_information
            val information =
                ViewFinder.findChildViewById(R.id.car_maintenance_step_information, view) as InformationView?
            if (information != null) {
                id = R.id.car_maintenance_step_iv_car
                val image = ViewFinder.findChildViewById(R.id.car_maintenance_step_iv_car, view) as ImageView?
                if (image != null) {
                    id = R.id.car_maintenance_step_sb_step
                    val seekBar = ViewFinder.findChildViewById(R.id.car_maintenance_step_sb_step, view) as SeekBar?
                    if (seekBar != null) {
                        id = R.id.car_maintenance_step_tv_description
                        val description =
                            ViewFinder.findChildViewById(R.id.car_maintenance_step_tv_description, view) as TextView?
                        if (description != null) {
                            id = R.id.car_maintenance_step_tv_step
                            val stepTitle =
                                ViewFinder.findChildViewById(R.id.car_maintenance_step_tv_step, view) as TextView?
                            if (stepTitle != null) {
                                id = R.id.car_maintenance_step_tv_title
                                val title =
                                    ViewFinder.findChildViewById(R.id.car_maintenance_step_tv_title, view) as TextView?
                                if (title != null) {
                                    id = R.id.documents_container
                                    val documentsContainer =
                                        ViewFinder.findChildViewById(R.id.documents_container, view) as ConstraintLayout?
                                    if (documentsContainer != null) {
                                        id = R.id.recycler_ccc_documents
                                        val documentsList =
                                            ViewFinder.findChildViewById(R.id.recycler_ccc_documents, view) as RecyclerView?
                                        if (documentsList != null) {
                                            id = R.id.txt_documents_header
                                            val documentsTitle =
                                                ViewFinder.findChildViewById(R.id.txt_documents_header, view) as TextView?
                                            if (documentsTitle != null) {
                                                // The layout's root must be a NestedScrollView, or
                                                // this cast throws.
                                                binding = CarMaintenanceStepBinding(
                                                    view as NestedScrollView,
                                                    button,
                                                    information,
                                                    image,
                                                    seekBar,
                                                    description,
                                                    stepTitle,
                                                    title,
                                                    documentsContainer,
                                                    documentsList,
                                                    documentsTitle
                                                )
                                                // Null when there are no arguments or no parcelable
                                                // under the key.
                                                maintenanceAppointmentState = arguments?.let {
                                                    // From API 33 the typed getParcelable is used; older
                                                    // versions use the untyped call with a safe cast,
                                                    // which gives null for another type.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                        it.getParcelable(
                                                            "maintenanceAppointmentStep",
                                                            MaintenanceAppointmentState::class.java
                                                        )
                                                    } else {
                                                        @Suppress("DEPRECATION")
                                                        it.getParcelable("maintenanceAppointmentStep") as? MaintenanceAppointmentState
                                                    }
                                                }
                                                webViewUrl = if (arguments != null) requireArguments().getString("webViewUrl").toString() else ""
                                                // The load starts only when a state was passed;
                                                // otherwise setUpViews shows whatever the view model
                                                // already holds.
                                                maintenanceAppointmentState?.let { viewModel.getCarMaintenance(it) }
                                                return binding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are filled once here and are not refreshed if the wording changes later.
        setUpViews()
        // Runs every time the view is created, including when the fragment returns from the back
        // stack.
        viewModel.trackScreenView()
        // Bound to viewLifecycleOwner so the observer is removed with the view; a new observer
        // gets the latest value again, and whether it acts depends on contentIfNotHandled.
        viewModel.rDocLiveData.observe(viewLifecycleOwner) { data -> handleCCCRDoc(data) }
    }

}

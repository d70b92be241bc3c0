/*
 * Shows the account deletion form: a password field, a spinner of optional deletion reasons and a
 * warning label, with button texts taken from the view model's wording. onCreate registers
 * observers on three view-model results (deletion, car list, deletion reasons) before starting the
 * car-list and reasons requests. The confirm button reads the password and the selected reason and
 * sends them to the view model. A success opens the logged-out home in a fresh task, and an error
 * is shown on the field or in a snackbar. A loader dialog is shown for the reasons request and
 * again for each deletion request, and each matching result handler hides it.
 */
package com.accenture.bradeza.features.profilesettings.deleteaccount

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.shared.models.CancellationReasonsResponse
import com.pelderio.shared.models.DeletionReason
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.CancelReasonsAdapter
import unnamed.DeleteAccountWording
import unnamed.FormLayoutBinding
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper

class DeleteAccountActivity : BaseActivity() {

    /**
     * Retrieves the activity view model.
     */
    private val deleteAccountViewModel by viewModels<DeleteAccountViewModel> { viewModelFactory }

    /**
     * The screen wording.
     */
    private val wording by lazy {
        // Lazy so that the first read happens in onCreate after injectMembers, because the view
        // model's factory lambda reads the lateinit viewModelFactory and would throw if that were
        // still unset.
        deleteAccountViewModel.getScreenWording()
    }

    /**
     * Members injector for this activity.
     */
    var activityInjector: ActivityInjector = ActivityInjector()

    /**
     * SnackBar helper.
     */
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Tracker.
     */
    lateinit var tracker: AnalyticsTracker

    /**
     * Cancellation reasons adapter.
     */
    private lateinit var cancelReasonsAdapter: CancelReasonsAdapter

    /**
     * The cancellation reasons list
     */
    private var deletionReasons: List<DeletionReason>? = null

    /**
     * Binding class.
     */
    private lateinit var binding: FormLayoutBinding

    /**
     * Factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * @param savedInstanceState saved instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before the base class is created.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        binding = FormLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.setUp(this, wording.pageTitle)
        binding.titleView.text = wording.passwordLabel
        binding.subtitleView.text = wording.askReason
        binding.button.text = wording.valid
        binding.textView.text = wording.cancel
        binding.inputLayout.hint = wording.passwordHint
        // Observers are attached before getCarList and getDeletionReasons are called, so their
        // results reach the handlers below.
        deleteAccountViewModel.deleteResult.observe(this) { handleDeleteResult(it, wording) }
        deleteAccountViewModel.getCarListResult.observe(this) { handleGetCarListResult(it, wording.infoViewMessage) }
        deleteAccountViewModel.getCarList()
        binding.button.setOnClickListener {
            tracker.trackEvent("Parameters", "Delete my account")
            deleteAccount()
        }
        binding.textView.setOnClickListener { finish() }
        deleteAccountViewModel.getReasonResult.observe(this) { handleDeletionReasonsResult(it) }
        deleteAccountViewModel.getDeletionReasons()
        // This loader covers the reasons request and is hidden in handleDeletionReasonsResult,
        // whatever status comes back.
        displayLoader()
        // The adapter starts empty and is filled only on a successful reasons result;
        // deleteAccount treats spinner position 0 as the defaultText entry, not as a reason.
        cancelReasonsAdapter = CancelReasonsAdapter(
            context = this,
            cancellationReasonList = arrayListOf(),
            defaultText = wording.selectReason
        )
        binding.spinner.adapter = cancelReasonsAdapter
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any error set by handleDeleteResult is cleared as soon as the user edits the
            // password.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.inputLayout.error != null) {
                    binding.inputLayout.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Shows the loader.
     */
    private fun displayLoader() {
        LoaderDialogFragment.showLoader(this.supportFragmentManager)
    }

    /**
     * Hides the loader.
     */
    private fun removeLoader() {
        LoaderDialogFragment.hideLoader(this.supportFragmentManager)
    }

    /**
     * @param resource the delete account result.
     * @param deleteAccountWording as a wording to be displayed within the screen.
     */
    private fun handleDeleteResult(resource: Resource<Boolean>, deleteAccountWording: DeleteAccountWording) {
        // The loader is hidden for every status, including those the when below ignores.
        removeLoader()
        when (resource.status) {
            Status.SUCCESS -> {
                val intent = Intent(
                    this,
                    LoggedOutHomeActivity::class.java
                )
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to this
                // screen after the account is deleted.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
                
            // Two error types are shown under the password field, a network error shows the
            // generic message in a snackbar, and any other type shows the banner title.
            Status.ERROR -> when (resource.type) {
                "GYGIA_INVALID_LOGIN" -> binding.inputLayout.error = deleteAccountWording.error1040008Message
                "NO_PASSWORD" -> binding.inputLayout.error = deleteAccountWording.passwordErrorMessage
                "NETWORK_UNAVAILABLE" -> snackBarHelper.error(binding.root, deleteAccountWording.genericErrorMessage)
                else -> snackBarHelper.error(binding.root, deleteAccountWording.bannerTitle)
            }
                
            else -> {}
        }
    }

    /**
     * @param resource the cancellation reasons.
     */
    private fun handleDeletionReasonsResult(resource: Resource<CancellationReasonsResponse>) {
        // Sorted before the status check, so an error result without data leaves deletionReasons
        // null and deleteAccount then sends no reason.
        deletionReasons = resource.data?.values?.sortedWith(DisplayPriorityComparator())
        removeLoader()
        when (resource.status) {
            Status.ERROR -> {
                binding.spinner.isEnabled = false
                binding.spinner.isClickable = false
            }
            Status.SUCCESS -> {
                cancelReasonsAdapter.setReasons(deletionReasons)
                // A successful but null or empty list leaves only the default entry, so the
                // spinner is disabled just as on error.
                if (deletionReasons == null || deletionReasons?.isEmpty() == true) {
                    binding.spinner.isEnabled = false
                    binding.spinner.isClickable = false
                }
                // The selection listener is attached only on success, so the warning label's
                // visibility never changes while the spinner is disabled.
                setOnReasonItemSelected()
            }
            else -> {}
        }
    }

    /**
     * Handles the cars list display.
     *
     * @param resource the cars list resource.
     * @param message the warning message.
     */
    private fun handleGetCarListResult(resource: Resource<Boolean>, message: String) {
        // The label is set only when the call succeeds and its data is true; otherwise the
        // included view keeps its current text.
        if (resource.status == Status.SUCCESS && resource.data == true) {
            binding.includedBinding.setLabel(message)
        }
    }

    /**
     * Sets a listener when a deletion reason item is selected.
     */
    private fun setOnReasonItemSelected() {
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the default entry, so the included view shows only once a real
                // reason is selected.
                if (position > 0) {
                    binding.includedBinding.root.visibility = View.VISIBLE
                } else {
                    binding.includedBinding.root.visibility = View.GONE
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Performs account deletion.
     */
    private fun deleteAccount() {
        // A null text becomes an empty password, which is still sent to the view model.
        val password = binding.inputEditText.text?.toString() ?: ""
        var selectedIndex = binding.spinner.selectedItemPosition
        var deletionReason: String? = null
        var deletionReasonCode: String? = null
        if (deletionReasons != null && selectedIndex > 0) {
            // The pre-decrement undoes the default entry's offset: spinner position 3 reads
            // deletionReasons[2], the third reason in displayPriority order.
            val currentDeletionReason = deletionReasons!![--selectedIndex]
            deletionReason = currentDeletionReason.countryLabel
            deletionReasonCode = currentDeletionReason.valueCode
        }
        // The loader stays up until the deleteResult observer calls removeLoader.
        displayLoader()
        deleteAccountViewModel.deleteAccount(password, deletionReason, deletionReasonCode)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen is tracked again each time the user comes back to it.
        deleteAccountViewModel.trackScreenDeleteAccount()
    }
}

/*
 * Shows the user's active communication preferences, loaded through CommunicationsViewModel, and
 * lets them save edits. onCreateView looks up each required child view to build the binding, reads
 * the global opt-in flag from remote config and creates the adapter. onViewCreated fills the texts
 * from the wording map, wires the register button and subscribes two observers.
 * PreferencesObserver either passes the active entries to the adapter or shows an error. Checkbox
 * callbacks enable the register button, which posts adapter.data, and FormPostObserver reports the
 * outcome in a snackbar. Injection in onAttach has to finish before onCreate reads
 * viewModelFactory.
 */
package com.accenture.bradeza.features.notifsettings.communications

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.personrepo.models.CommunicationPreference
import unnamed.ApiResponse
import unnamed.BackPressHandler
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentMyAlertBinding
import androidx.lifecycle.Observer
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings.findChildViewById
import unnamed.getOrKey
import com.pelderio.core.reObserve

open class CommunicationsFragment : DialogFragment(), CommunicationPreferencesAdapter.OnValueChangedListener, BackPressHandler {

    /**
     * Key-to-text lookup read through getOrKey for every label, error and snackbar message, and
     * also handed to the adapter; it must be set before onCreateView runs.
     */
    lateinit var wording: Map<String, String>
    /**
     * Read in onCreate to build the view model, so it must already be assigned by then.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: CommunicationsViewModel
    lateinit var remoteConfig: RemoteConfig
    lateinit var snackBarHelper: SnackBarHelper
    lateinit var adapter: CommunicationPreferencesAdapter


    private var isFullScreen = false
    private var binding: FragmentMyAlertBinding? = null
    /**
     * Holds the same list instance that showRecyclerView assigns to adapter.data, so
     * updateCommunicationPreferences edits the objects the adapter holds.
     */
    private lateinit var communicationPreferences: ArrayList<CommunicationPreference>

    /**
     * Throws if read before onCreateView has built the binding.
     */
    private val requireBinding: FragmentMyAlertBinding
        get() = binding!!


    /**
     * Taken from the "global_communication" remote flag; it picks the label wording and is passed
     * to the adapter.
     */
    private var globalOptIn = false

    /**
     * Observers are kept as fields so that reObserve is given the same instance on every
     * onViewCreated.
     */
    private val formPostObserver: Observer<Resource<ApiResponse<Void>>> = FormPostObserver()

    private val preferencesObserver: Observer<Resource<List<CommunicationPreference>>> = PreferencesObserver()

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onBackPressed(): Boolean {
        // Returns the flag passed to newInstance, which is false when none was given.
        return isFullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its already-loaded preferencesLiveData
        // survive view re-creation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CommunicationsViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog's content is not set yet at this point, which requestWindowFeature requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_alert, null, false)
        // Tracks the view being looked up, so the exception below names the first missing one; for
        // example, if only the loader is absent, id ends as R.id.loader.
        var id = R.id.alert_list_label

        val alertListLabel = findChildViewById(view, R.id.alert_list_label) as TextView?
        if (alertListLabel != null) {
            id = R.id.button_communicationsFragment_register

            val registerButton = findChildViewById(view, id) as OneButton?
            if (registerButton != null) {
                id = R.id.communications_recyclerview

                val commRecyclerView = findChildViewById(view, id) as RecyclerView?
                if (commRecyclerView != null) {
                    id = R.id.communications_text_error

                    val commTextError = findChildViewById(view, id) as TextView?
                    if (commTextError != null) {
                        id = R.id.info_textview

                        val infoTextview = findChildViewById(view, id) as TextView?
                        if (infoTextview != null) {
                            id = R.id.legal_textview

                            val legalTextview = findChildViewById(view, id) as TextView?
                            if (legalTextview != null) {
                                id = R.id.loader

                                val loader = findChildViewById(view, id) as ProgressBar?
                                if (loader != null) {
                                    // The binding is only created when all seven child views were
                                    // found.
                                    binding = FragmentMyAlertBinding(view as LinearLayout, alertListLabel, registerButton, commRecyclerView, commTextError, infoTextview, legalTextview, loader)
                                    // Read here so that onViewCreated and the adapter both see the
                                    // flag before any text is set.
                                    globalOptIn = remoteConfig.getBoolean("global_communication")
                                    adapter = CommunicationPreferencesAdapter(inflater, wording, globalOptIn, this)
                                    return requireBinding.rootView
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackScreenCommunications()
    }

    override fun onValueChanged(item: CommunicationPreference, isChecked: Boolean) {
        // Any toggle, checked or unchecked, makes the form savable.
        requireBinding.buttonCommunicationsFragmentRegister.isEnabled = true
        // Only a check spreads the item's value to every active preference; an uncheck changes
        // just the item itself.
        if (isChecked) {
            updateCommunicationPreferences(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to false when the fragment has no arguments.
        isFullScreen = arguments?.getBoolean("isFullScreen") ?: false
        requireBinding.buttonCommunicationsFragmentRegister.text = getOrKey(wording, "alerts_channel_register")
        requireBinding.infoTextview.text = getOrKey(wording, "alerts_channel_info")
        val infoText = if(globalOptIn) getOrKey(wording, "optin_global") else getOrKey(wording, "optin_canal")
        requireBinding.alertListLabel.text = infoText
        requireBinding.legalTextview.text = getOrKey(wording, "alerts_legal_text")
        val text = requireBinding.infoTextview.text

        // The info line is hidden when the wording has no text for that key.
        if (text == null || text.isBlank()) {
            requireBinding.infoTextview.visibility = View.GONE
        }

        requireBinding.buttonCommunicationsFragmentRegister.setOnClickListener {

            // Disables the button and hides the list until FormPostObserver receives the result.
            showLoader(true)
            viewModel.updatePreferences(adapter.data)
        }

        requireBinding.communicationsRecyclerview.isNestedScrollingEnabled = false
        requireBinding.communicationsRecyclerview.layoutManager = LinearLayoutManager(context)
        requireBinding.communicationsRecyclerview.adapter = adapter

        // Both observers use this fragment's lifecycle; the loader stays visible until the
        // preferences observer gets SUCCESS or ERROR.
        viewModel.onFormPost.reObserve(this, formPostObserver)
        showLoader(true)
        viewModel.preferencesLiveData.reObserve(this, preferencesObserver)
    }

    /**
     * Keeps only entries with isActive set; for example, three entries with one inactive yield a
     * list of two.
     */
    private fun handleCommunicationPreferences(prefernceList: List<CommunicationPreference>) {
        val activePreferenceList = ArrayList<CommunicationPreference>()
        for (preference in prefernceList) {
            if (preference.isActive) {
                activePreferenceList.add(preference)
            }
        }
        communicationPreferences = activePreferenceList
      showRecyclerView(activePreferenceList)
    }

    /**
     * The message is a wording key and is resolved through getOrKey.
     */
    private fun showErrorMsg(message: String) {
        requireBinding.buttonCommunicationsFragmentRegister.isEnabled = false
        requireBinding.communicationsRecyclerview.visibility = View.GONE
        requireBinding.communicationsTextError.text = getOrKey(wording, message)
        requireBinding.communicationsTextError.visibility = View.VISIBLE
    }

    /**
     * Shows or hides the loading spinner
     */
    private fun showLoader(show: Boolean) {
        // Disables the button whether the loader is shown or hidden; only onValueChanged turns it
        // back on.
        requireBinding.buttonCommunicationsFragmentRegister.isEnabled = false
        requireBinding.loader.visibility = if (show) View.VISIBLE else View.GONE
        // Hiding the loader sets the list to INVISIBLE, so it keeps its space until
        // showRecyclerView or FormPostObserver makes it VISIBLE.
        requireBinding.communicationsRecyclerview.visibility = if (show) View.GONE else View.INVISIBLE
    }

    private inner class PreferencesObserver : Observer<Resource<List<CommunicationPreference>>> {
        override fun onChanged(resource: Resource<List<CommunicationPreference>>) {
            val data = resource.data
            if (resource.status == Status.SUCCESS) {
                showLoader(false)
                // A null or empty successful result is shown as the same service error as a
                // failure; any other status leaves the loader running.
                if (data?.isNotEmpty() == true) {
                    handleCommunicationPreferences(data)
                } else {
                    showErrorMsg("alerts_service_error")
                }
            } else if (resource.status == Status.ERROR) {
                showLoader(false)
                showErrorMsg("alerts_service_error")
            }
        }
    }

    private fun showRecyclerView(data: List<CommunicationPreference>) {
        requireBinding.communicationsTextError.visibility = View.GONE
        requireBinding.buttonCommunicationsFragmentRegister.isEnabled = false
        // The adapter is created in onCreateView, and this check skips the assignment when it has
        // not been made.
        if (::adapter.isInitialized) {
            adapter.data = data
        }
        requireBinding.communicationsRecyclerview.visibility = View.VISIBLE
    }

    /**
     * if any checkbox is clicked , make the value of all checkbox same
     */
    private fun updateCommunicationPreferences(requestedCommunicationPreference: CommunicationPreference) {
        // Expects communicationPreferences to have been set by handleCommunicationPreferences;
        // reading the lateinit before that throws. For example, if the checked item's value is
        // true, every active entry becomes true.
        for (preference in communicationPreferences) {
            preference.value = requestedCommunicationPreference.value
        }
    }

    private inner class FormPostObserver : Observer<Resource<ApiResponse<Void>>> {
        override fun onChanged(resource: Resource<ApiResponse<Void>>) {
            if (resource.status == Status.SUCCESS) {
                // The snackbar is anchored to the register button in both branches.
                snackBarHelper.success(requireBinding.buttonCommunicationsFragmentRegister,
                    getOrKey(wording, "alerts_channel_register_success"))
            } else {
                snackBarHelper.error(requireBinding.buttonCommunicationsFragmentRegister,
                    getOrKey(wording, "banner_title_oups"))
            }
            // showLoader(false) leaves the list INVISIBLE and the button disabled, so the next
            // line forces the list back to VISIBLE.
            showLoader(false)
            requireBinding.communicationsRecyclerview.visibility = View.VISIBLE
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(isFullScreen: Boolean?): CommunicationsFragment {
            val fragment = CommunicationsFragment()
            val arguments = Bundle()
            arguments.putBoolean("isFullScreen", isFullScreen ?: false)
            fragment.arguments = arguments
            return fragment
        }
    }

}

/*
 * Shows a full-screen dialog offering two assistance channels, a phone call and an online page,
 * each shown only when remote config holds a non-blank value for it. Dependencies are injected on
 * attach, and the view model comes from the activity scope in onCreate. onViewCreated starts the
 * phone number lookup for the current VIN, fills texts from the view model's wording and wires the
 * buttons. The call button dials the looked-up number or the config number. The online button
 * opens the URL or shows an error snackbar.
 */
package com.pelderio.help.ui.feature.assistance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.FragmentContactAssistanceBinding as AppBarBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.UrlNormalizer
import unnamed.dialPhoneNumber
import unnamed.getOrKey

class ContactAssistanceFragment : DialogFragment() {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var wording: MutableMap<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var httpsPrepender: UrlNormalizer

    private var _binding: AppBarBinding? = null

    /**
     * This is only valid between onCreateView and onDestroyView; any use outside that window
     * throws.
     */
    private val binding get() = _binding!!

    lateinit var contactAssistanceViewModel: ContactAssistanceViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory and the other fields are set
        // before onCreate uses them.
        injectMembers(context)
        super.onAttach(context)
    }

    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        // The view model is scoped to the activity, so the same instance, and any lookup result it
        // holds, is shared with other fragments of that activity.
        contactAssistanceViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[ContactAssistanceViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = AppBarBinding.inflate(inflater, container, false)
        binding.assistanceToolbar.setUp(this, wording.getOrKey("generic_assistance"))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onlineAssistanceUrl = remoteConfig.getString("assistance_online")
        val currentVin = contactAssistanceViewModel.getCurrentVin()
        // Starting the lookup here lets the result be ready before a tap. With no VIN, nothing is
        // looked up and the call button uses the config number.
        if (currentVin != null) {
            contactAssistanceViewModel.retrieveAssistancePhoneNumber(currentVin)
        }
        binding.run {
            subtitleView.setText(contactAssistanceViewModel.contactAssistanceWording.callAssistanceTitle)
            titleView.setText(contactAssistanceViewModel.contactAssistanceWording.callAssistanceDescription)
            primaryButton.setText(contactAssistanceViewModel.contactAssistanceWording.callAssistanceCta)
            secondTextView.setText(contactAssistanceViewModel.contactAssistanceWording.onlineAssistanceTitle)
            firstTextView.setText(contactAssistanceViewModel.contactAssistanceWording.onlineAssistanceDescription)
            secondaryButton.setText(contactAssistanceViewModel.contactAssistanceWording.onlineAssistanceCta)

            // The call section depends only on the config number, even when a VIN-based number
            // would be dialled. Example: a blank phone number and a non-blank URL show only the
            // online section and hide the separator.
            val phoneNumberNotBlank = !remoteConfig.getString("assistance_phone_number").isNullOrBlank()
            layoutCallAssistanceSection.isVisible = phoneNumberNotBlank
            val webLinkNotBlank = !onlineAssistanceUrl.isNullOrBlank()
            layoutOnlineAssistance.isVisible = webLinkNotBlank
            viewSeparator.isVisible = phoneNumberNotBlank && webLinkNotBlank

            primaryButton.setOnClickListener { onCallAssistanceClicked(it) }
            secondaryButton.setOnClickListener {
                onOnlineAssistanceClicked(onlineAssistanceUrl, it)
            }
        }
        tracker.screenView(ScreenView.CONTACT_ASSISTANCE)
    }

    private fun onCallAssistanceClicked(view: View) {
        tracker.trackEvent(TrackEvent.CALL_ASSISTANCE)
        val currentVin = contactAssistanceViewModel.getCurrentVin()
        // An empty VIN, which still starts a lookup in onViewCreated, takes the config-number
        // branch here.
        if (!currentVin.isNullOrEmpty()) {
            // Dropping earlier observers keeps repeated taps from stacking observers that would
            // each dial. A new observer gets the latest value at once, so a finished lookup dials
            // immediately, while a loading one waits.
            contactAssistanceViewModel.assistancePhoneNumber.removeObservers(viewLifecycleOwner)
            contactAssistanceViewModel.assistancePhoneNumber.observe(
                viewLifecycleOwner
            ) { phoneNumberResource: Resource<String> ->
                when (phoneNumberResource.status) {
                    Status.SUCCESS -> requireActivity().dialPhoneNumber(phoneNumberResource.data)
                    // A failed lookup falls back to the config number; other statuses do nothing.
                    Status.ERROR -> requireActivity().dialPhoneNumber(
                        remoteConfig.getString("assistance_phone_number")
                    )

                    else -> {}
                }
            }
        } else {
            requireActivity().dialPhoneNumber(remoteConfig.getString("assistance_phone_number"))
        }
    }

    private fun onOnlineAssistanceClicked(assistanceUrl: String, view: View) {
        tracker.trackEvent(TrackEvent.ONLINE_ASSISTANCE)
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse(httpsPrepender.prependUrlWithHttpsIfNeeded(assistanceUrl))
        )
        // When no app can open the URL, an error snackbar is shown instead of starting the
        // activity.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            snackBarHelper.error(binding.root, wording.getOrKey("generic_error_banner_message"))
        }
    }
}

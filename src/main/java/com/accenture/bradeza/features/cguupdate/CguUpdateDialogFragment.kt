/*
 * Shows a non-cancelable dialog that asks the user to accept updated terms, with every text looked
 * up by key in the injected wording map. Dependencies are injected in onAttach, the view model is
 * fetched and observed in onCreate, and the views exist only between onCreateView and
 * onDestroyView. Pressing validate turns on loading and calls validateCgu. The observed result
 * then either dismisses the dialog or shows an error line.
 */
package com.accenture.bradeza.features.cguupdate

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.accenture.bradeza.R
import com.pelderio.core.facade.Resource
import java.util.Locale
import javax.inject.Inject
import unnamed.CguUrlProvider
import unnamed.CguViewModel
import unnamed.FragmentDialogCguUpdateBinding
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import unnamed.HtmlUtils
import unnamed.PhoneCallHelper
import unnamed.WordingUtils
import androidx.lifecycle.ViewModelProviders as d
import androidx.fragment.app.DialogFragment as db
import androidx.databinding.DataBindingUtil as na
import androidx.lifecycle.ViewModelProvider as yd

/**
 * This Fragment is displayed when the user has to validate new CGUs
 */
open class CguUpdateDialogFragment : db() {
    @Inject
    internal open lateinit var wording: Map<String, String>

    @Inject
    internal open lateinit var cguUrlProvider: CguUrlProvider

    @Inject
    open lateinit var viewModelFactory: yd.Factory

    private lateinit var cguViewModel: CguViewModel

    /**
     * Nulled in onDestroyView so the fragment holds no views after they are destroyed;
     * requireBinding throws IllegalStateException when it is null.
     */
    private var binding: FragmentDialogCguUpdateBinding? = null

    private val requireBinding
        get() = checkNotNull(binding)

    private fun handleCguUpdateResult(cguUpdateResult: Resource<Unit>) {
        // Any other status leaves the views as they are; loading was already switched on by the
        // validate button.
        when (cguUpdateResult.status) {
            Resource.Status.SUCCESS -> {
                requireBinding.loading = false
                dismiss()
            }
            Resource.Status.ERROR -> {
                // On error the dialog stays open and loading is cleared, so the user can press
                // validate again.
                requireBinding.textviewError.text = WordingUtils.getOrKey(wording, "banner_title_oups")
                requireBinding.textviewError.visibility = View.VISIBLE
                requireBinding.loading = false
            }
            else -> {
            }
        }
    }

    open fun injectMembers() {
        FragmentInjector.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onCreate reads
        // it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 2: dialog style without frame
        setStyle(2, R.style.RoundedDialogStyle)
        // With the back key and outside taps ignored, the dialog only closes through dismiss on a
        // SUCCESS result.
        isCancelable = false

        cguViewModel = d.of(this, viewModelFactory).get(CguViewModel::class.java)
        // Registered once per fragment instance, with the fragment itself as lifecycle owner
        // rather than its view.
        cguViewModel.updateCguLiveData.observe(this, Observer(::handleCguUpdateResult))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = na.inflate(inflater, R.layout.fragment_dialog_cgu_update, container, false)
        requireBinding.loading = false
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists; it stretches the dialog to full width
        // and sizes its height to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.textviewTitle.text = WordingUtils.getOrKey(wording, "legal_title")
        requireBinding.textviewSubtitle.text = WordingUtils.getOrKey(wording, "legal_text")
        // Lets a long subtitle scroll inside its own TextView.
        requireBinding.textviewSubtitle.movementMethod = ScrollingMovementMethod()
        requireBinding.textviewCgu.text = HtmlUtils.fromHtml(WordingUtils.getOrKey(wording, "legal_cgu"))
        requireBinding.buttonValidate.text = WordingUtils.getOrKey(wording, "generic_validate_cta").uppercase(Locale.getDefault())

        requireBinding.textviewCgu.setOnClickListener {
            PhoneCallHelper.openWebView(
                context = requireContext(),
                title = WordingUtils.getOrKey(wording, "terms_webview_title"),
                url = cguUrlProvider.getCguUrl() ?: ""
            )
        }

        requireBinding.buttonValidate.setOnClickListener {
            // Loading stays on until handleCguUpdateResult receives SUCCESS or ERROR.
            requireBinding.loading = true
            cguViewModel.validateCgu()
        }
    }
}

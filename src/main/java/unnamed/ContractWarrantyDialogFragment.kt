/*
 * Shows a rounded dialog with an illustration, an HTML-rendered title and description, and a
 * dismiss button, all set from arguments that newInstance packs into a Bundle. Dependencies are
 * injected in onAttach, the view model is built in onCreate from the injected factory, and
 * onCreateView reads the arguments, picks the illustration and tracking call, and fills the views.
 * The binding exists only between onCreateView and onDestroyView.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import unnamed.ContractWarrantyFragmentDialogBinding as ContractWarrantyDialogBinding

open class ContractWarrantyDialogFragment : DialogFragment() {
    open lateinit var viewModelfactory: ViewModelProvider.Factory

    open lateinit var contractWarrantyDialogViewModel: ContractWarrantyViewModel

    open lateinit var wording: Map<String, String>

    open lateinit var prefs: PreferencesManager

    private var _binding: ContractWarrantyDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: ContractWarrantyDialogBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory, wording and prefs are set before
        // any lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    open fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedDialogStyle)

        // Scoped to this fragment, so the same view model instance is kept across configuration
        // changes of this dialog.
        contractWarrantyDialogViewModel = ViewModelProvider(this, viewModelfactory).get(
            ContractWarrantyViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ContractWarrantyDialogBinding.inflate(
            layoutInflater,
            container,
            false
        )

        // Missing arguments fall back to false and empty strings, so a fragment built without
        // newInstance shows the help-maintenance variant with blank text.
        val isConnectedService = arguments?.getBoolean(IS_CONNECTED_SERVICE) ?: false
        val title = arguments?.getString(TITLE) ?: ""
        val description = arguments?.getString(DESCRIPTION) ?: ""

        if (isConnectedService) {
            binding.illustrationView.setBackgroundResource(R.drawable.ic_drawing_025_host)
            contractWarrantyDialogViewModel.trackScreenConnectedServices()
        } else {
            binding.illustrationView.setBackgroundResource(R.drawable.ic_drawing_008_host)
            contractWarrantyDialogViewModel.trackScreenHelpMaintenance()
        }

        binding.titleText.text = title.fromHtml()
        binding.descriptionText.text = Html.fromHtml(
            contractWarrantyDialogViewModel.formatWarrantyDescriptionText(description),
            Html.FROM_HTML_MODE_COMPACT
        )
        binding.understoodButton.text = wording.getOrKey("generic_understood_cta")
        binding.understoodButton.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        private const val IS_CONNECTED_SERVICE = "IS_CONNECTED_SERVICE"
        private const val TITLE = "TITLE"
        private const val DESCRIPTION = "DESCRIPTION"

        @JvmStatic
        fun newInstance(
            isConnectedService: Boolean,
            title: String?,
            description: String?
        ): ContractWarrantyDialogFragment {
            val fragment = ContractWarrantyDialogFragment()
            val args = Bundle()
            args.putBoolean(IS_CONNECTED_SERVICE, isConnectedService)
            // A null title or description is stored as null and read back as an empty string in
            // onCreateView.
            args.putString(TITLE, title)
            args.putString(DESCRIPTION, description)
            fragment.arguments = args

            return fragment
        }
    }
}

/*
 * Shows a frameless, non-cancelable dialog whose description and single OK button take their text
 * from an injected wording map, and the button dismisses it. Injection happens in onAttach,
 * onCreateView checks the layout's required views and builds the binding, onViewCreated fills and
 * wires it, and onDestroyView clears it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import javax.inject.Inject
import androidx.viewbinding.ViewBindings
import dagger.android.support.AndroidSupportInjection

open class ImporterCountryDialog : DialogFragment() {

    private var _binding: ImporterCountryPopinBinding? = null
    /**
     * Throws NullPointerException if read outside the window between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    open lateinit var wording: Map<String, String>

    @Inject
    open lateinit var prefs: Preferences

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so wording is set before any later callback reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is created, hence onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        isCancelable = false // Empêche la fermeture du dialogue en cliquant à l'extérieur ou en appuyant sur le bouton Retour
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Lie les vues du layout ; l'identifiant de la première vue manquante est signalé
        val view = inflater.inflate(R.layout.importer_country_popin, null, false)
        // missingId is advanced before each lookup, so a failed lookup already names its view:
        // with the button present but no popin_icon, the message names popin_icon.
        var missingId = R.id.btn_importer_validate
        val button = ViewBindings.findChildViewById(view, R.id.btn_importer_validate) as OneButton?
        if (button != null) {
            missingId = R.id.popin_icon
            // Icon and scroll view are only checked for presence, and the binding keeps just the
            // root, button and description.
            if (ViewBindings.findChildViewById(view, R.id.popin_icon) as AppCompatImageView? != null) {
                missingId = R.id.popin_scrollview
                if (ViewBindings.findChildViewById(view, R.id.popin_scrollview) as ScrollView? != null) {
                    missingId = R.id.tv_importer_desc
                    val description = ViewBindings.findChildViewById(view, R.id.tv_importer_desc) as TextView?
                    if (description != null) {
                        // A root that is not a LinearLayout throws ClassCastException here.
                        _binding = ImporterCountryPopinBinding(view as LinearLayout, button, description)
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy, so binding must not be read after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure la description
        binding.tvImporterDesc.text = WordingUtils.getOrKey(wording, "onboarding_importer_country")

        // Configure le bouton de validation, qui ferme le dialogue
        binding.btnImporterValidate.setText(WordingUtils.getOrKey(wording,"generic_ok"))
        // With cancel disabled, this button is the dialog's own way to close.
        binding.btnImporterValidate.setOnClickListener {
            dismiss()
        }

    }

    companion object {
        fun newInstance(): ImporterCountryDialog {
            val dialog = ImporterCountryDialog()
            return dialog
        }
    }
}

/*
 * Base fragment that inflates the mileage proof layout, binds three required child views, and
 * fills them once with a header, a list of steps and a done button. Subclasses supply view model
 * setup, click handling and navigation. onAttach injects before super, and onCreate calls
 * initViewModel. displayContentScreen reads the binding, so it works only between onCreateView and
 * onDestroyView, which clears it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.HeaderImageWithSubtitle
import com.pelderio.myrui.widget.StepViewWithoutNumber
import androidx.viewbinding.ViewBindings
import dagger.android.support.AndroidSupportInjection

abstract class ProofPresenceFragment : Fragment() {
    /**
     * Non-null only from a successful onCreateView until onDestroyView sets it back to null.
     */
    private var binding: VehicleConnectMileageBinding? = null

    /**
     * Throws NullPointerException if read before the view is created or after it is destroyed.
     */
    open val viewBinding: VehicleConnectMileageBinding
        get() = binding!!

    abstract fun onClick()
    abstract fun navigate()
    abstract fun initViewModel()

    /**
     * lateinit, so reading it before it has been assigned throws.
     */
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so injected members are set before onCreate
        // calls initViewModel.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so subclasses can build their view model from members
        // injected in onAttach.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_vehicle_connect_mileage, container, false)

        // Tracks which required view is being looked up, for the error message
        var id = R.id.button_proof_presence_done
        // Each lookup runs only if the previous one succeeded, and id keeps the first missing
        // view. For example, if the header is absent, id stays the header ID and its resource name
        // goes into the exception.
        val button = ViewBindings.findChildViewById(view, R.id.button_proof_presence_done) as OneButton?
        if (button != null) {
            id = R.id.linearlayoutcompat_mileage_header
            val header = ViewBindings.findChildViewById(view, R.id.linearlayoutcompat_mileage_header) as LinearLayoutCompat?
            if (header != null) {
                id = R.id.linearlayoutcompat_proof_presence_step_container
                val stepContainer = ViewBindings.findChildViewById(
                    view,
                    R.id.linearlayoutcompat_proof_presence_step_container
                ) as LinearLayoutCompat?
                if (stepContainer != null) {
                    // The root is cast to ConstraintLayout, so a different root type in the layout
                    // throws ClassCastException.
                    binding = VehicleConnectMileageBinding(view as ConstraintLayout, button, header, stepContainer)
                    return viewBinding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    open fun displayContentScreen(data: MileageProofPresenceUiModel) {
        viewBinding.apply {
            // Content is added only while both containers are empty. Later calls add no duplicate
            // header or steps, and they keep the first button text and listener.
            if (linearlayoutcompatMileageHeader.childCount == 0 &&
                linearlayoutcompatProofPresenceStepContainer.childCount == 0
            ) {
                buttonProofPresenceDone.text = data.btnDone

                linearlayoutcompatMileageHeader.addView(
                    HeaderImageWithSubtitle(requireContext()).apply {
                        setHeaderViewValues(data.mileageHeaderInfoUiModel)
                    }
                )

                // Adds one step view per instruction, in list order. An empty list adds none.
                data.instructions.forEach { step ->
                    linearlayoutcompatProofPresenceStepContainer.addView(
                        StepViewWithoutNumber(requireContext()).apply {
                            setStepViewWithoutNumberValues(step)
                        }
                    )
                }

                // On each tap, onClick runs before navigate.
                buttonProofPresenceDone.setOnClickListener {
                    onClick()
                    navigate()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view alive.
        binding = null
    }
}

/*
 * Confirmation dialog for removing a pinned map position. The delete button wraps the navigation
 * argument's position in a PinnedPosition, passes it to the activity-scoped shared view model,
 * then closes the dialog; cancel only closes it. Dependencies are injected in onAttach and the
 * view model is obtained in onCreate. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelderio.maps.ui.features.pinmycar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.domain.model.PinnedPosition
import javax.inject.Inject
import unnamed.FragmentDeletePinPositionBinding as DeletePinPositionBinding
import unnamed.DeletePinPositionFragmentArgs
import dagger.android.support.AndroidSupportInjection
import unnamed.DialogUtils
import unnamed.PreferencesManager

class DeletePinPositionFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var prefs: PreferencesManager
    @Inject
    lateinit var wording: Map<String, String>
    private var _binding: DeletePinPositionBinding? = null
    lateinit var sharedMapPinMyCarViewModel: SharedMapPinMyCarViewModel

    /**
     * Read lazily from the fragment's arguments on first access, which here happens inside the
     * delete click listener.
     */
    val args by navArgs<DeletePinPositionFragmentArgs>()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before later
        // lifecycle steps use them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the dialog is created after onCreate, so the style must
        // already be set by then.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Scoped to the activity, so other fragments of the same activity that request this view
        // model see the deletion.
        sharedMapPinMyCarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SharedMapPinMyCarViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DeletePinPositionBinding.inflate(inflater, container, false)
        binding.setLabels(wording)
        DialogUtils.makeDialogFullWidth(dialog)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view is not retained; any later use of binding throws a
        // NullPointerException.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.deleteButton.setOnClickListener {
            // With no position argument, the click does nothing and the dialog stays open.
            args.mapPosition?.let { latLng ->
                sharedMapPinMyCarViewModel.deletePinnedPosition(
                    PinnedPosition(
                        latLng
                    )
                )
                findNavController().popBackStack()
            }
        }
        binding.cancelLabel.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private val binding: DeletePinPositionBinding
        get() = _binding!!
}

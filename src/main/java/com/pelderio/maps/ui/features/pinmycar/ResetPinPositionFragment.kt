/*
 * Confirmation dialog for resetting a pinned map position. The button bound as deleteButton wraps
 * the navigation argument's position in a PinnedPosition and passes it to resetPinnedPosition on
 * the activity-scoped shared view model. It then dismisses the dialog by popping the back stack,
 * while cancel only pops. Injection happens in onAttach, the view model is fetched in onCreate,
 * and the binding exists only while the view does.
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
import dagger.android.support.AndroidSupportInjection
import unnamed.DialogUtils
import unnamed.PreferencesManager
import unnamed.ResetPositionBindingBase as ResetPinPositionBinding
import unnamed.ResetPinPositionFragmentArgs

class ResetPinPositionFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var sharedMapPinMyCarViewModel: SharedMapPinMyCarViewModel

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var wording: Map<String, String>

    private var _binding: ResetPinPositionBinding? = null

    val args by navArgs<ResetPinPositionFragmentArgs>()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Must run before super.onAttach so the injected fields are ready for the rest of the
        // lifecycle.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied here because the dialog is built after onCreate.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Activity scope gives this dialog the same view model instance as the activity's other
        // fragments that request it.
        sharedMapPinMyCarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SharedMapPinMyCarViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ResetPinPositionBinding.inflate(inflater, container, false)
        // The labels come from the injected wording map rather than from string resources.
        binding.setLabels(wording)
        DialogUtils.makeDialogFullWidth(dialog)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not retained; the binding getter throws if used after
        // this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.deleteButton.setOnClickListener {
            // If the position argument is missing, nothing is called and the dialog stays open.
            args.mapPosition?.let {
                sharedMapPinMyCarViewModel.resetPinnedPosition(PinnedPosition(position = it))
                findNavController().popBackStack()
            }
        }
        binding.cancelLabel.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private val binding: ResetPinPositionBinding
        get() = _binding!!
}

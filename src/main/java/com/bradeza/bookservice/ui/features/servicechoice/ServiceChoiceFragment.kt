/*
 * Screen where the user picks door-to-door, drop-the-key or no extra service before moving on to
 * operations. Card taps only change a local ObservableField. The choice reaches the shared
 * BookServiceViewModel when the button is pressed, and navigation follows. Injection happens in
 * onAttach, before onCreate reads viewModelFactory. On recreation, saved instance state takes
 * priority over the option already stored on the appointment.
 */
package com.bradeza.bookservice.ui.features.servicechoice

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel
import com.pelderio.analytics.ScreenView
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.OneButtonCardBinding as FragmentServiceChoiceBinding
import unnamed.Tracker

open class ServiceChoiceFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var bookServiceViewModel: BookServiceViewModel

    private val selectedOption: ObservableField<ServiceOption> = ObservableField(
        ServiceOption.NOTHING_SELECTED,
    )

    @Inject
    lateinit var tracker: Tracker

    private var _binding: FragmentServiceChoiceBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and any access outside that window
     * throws.
     */
    private val binding get() = _binding!!
    lateinit var wording: Map<String, String>

    /**
     * Open, so a subclass can replace how the injected fields are filled.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Must run before onCreate uses viewModelFactory, otherwise the lateinit field throws.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so other fragments of the same activity share this instance
        // and can read the option saved here after navigation.
        bookServiceViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory,
        ).get(BookServiceViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentServiceChoiceBinding.inflate(
            inflater,
            container,
            false,
        )
        binding.apply {
            // Each service card is shown only if the appointment offers that service. The
            // not-interested card keeps its inflated visibility.
            cardDtd.visibility = if (bookServiceViewModel.bookServiceAppointment.hasDoorToDoor()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            cardDtk.visibility = if (bookServiceViewModel.bookServiceAppointment.hasDropTheKey()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A tapped card is the option the button saves.
            cardDtd.setOnClickListener { selectedOption.set(ServiceOption.DOOR_TO_DOOR) }
            cardDtk.setOnClickListener { selectedOption.set(ServiceOption.DROP_THE_KEY) }
            root.findViewById<View>(R.id.card_not_interested).setOnClickListener {
                selectedOption.set(ServiceOption.NOT_INTERESTED)
            }
            // The field starts as NOTHING_SELECTED rather than null, so this block also runs when
            // no card was tapped, saving NOTHING_SELECTED.
            button.setOnClickListener {
                this@ServiceChoiceFragment.selectedOption.get()?.let {
                    bookServiceViewModel.saveServiceOption(
                        it,
                    )
                    it.run {
                        findNavController().navigate(
                            R.id.action_serviceChoiceFragment_to_operationsFragment,
                        )
                    }
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Back clears the
        // dealer and service option before the view model handles the back step.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    bookServiceViewModel.resetDealer()
                    bookServiceViewModel.resetServiceOption()
                    bookServiceViewModel.backPressed()
                }
            },
        )

        // A choice that was made but not yet saved survives rotation through the bundle. On a
        // first creation, the appointment's stored option is used instead.
        when {
            savedInstanceState != null && savedInstanceState.containsKey(
                SERVICE_OPTION_KEY,
            ) -> {
                // API 33 and above use the typed getSerializable. Older versions cast with as?, so
                // a value of another type leaves the selection unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(SERVICE_OPTION_KEY, ServiceOption::class.java)
                } else {
                    savedInstanceState.getSerializable(SERVICE_OPTION_KEY) as? ServiceOption
                }?.let(selectedOption::set)
            }
            else -> {
                bookServiceViewModel.bookServiceAppointment.serviceOption?.let {
                    selectedOption.set(it)
                }
            }
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only a non-null choice is put into the bundle, and that is the case the restore code in
        // onCreateView checks with containsKey.
        selectedOption.get()?.let {
            outState.putSerializable(SERVICE_OPTION_KEY, it)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.screenView(ScreenView.BOOK_A_SERVICE_DTD_DTK)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that views are not held past the view's lifecycle.
        _binding = null
    }

    companion object {

        /**
         * Bundle key shared by onSaveInstanceState and the restore code in onCreateView.
         */
        private const val SERVICE_OPTION_KEY = "ServiceOption"
    }
}

/*
 * Displays a read-only summary of the appointment held in BookServiceViewModel and submits it when
 * the user confirms. onCreateView fills the static labels from the injected wording map, then
 * renders the vehicle, the dealer, the availability area, the service option and the operations
 * list. The availability area is a view stub inflated with a layout chosen by the slot type.
 * Clicking the button tracks an event and calls postAppointment. bookServiceStatus then drives the
 * loader, the button state, navigation on success and the error snackbar.
 */
package com.bradeza.bookservice.ui.features.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel
import com.bradeza.bookservice.ui.features.reservationslot.BookServiceAppointmentTypeEnum
import com.bradeza.bookservice.ui.features.servicechoice.ServiceOption
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import javax.inject.Inject
import unnamed.AnalyticsTracker6
import dagger.android.support.AndroidSupportInjection
import unnamed.OperationAdapter
import unnamed.ScheduleFormatter
import unnamed.SnackBarHelper
import unnamed.FragmentBookServiceConfirmationBinding as SummaryPageBinding
import androidx.navigation.fragment.findNavController
import unnamed.getProviderResource

class BookServiceConfirmationFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: SummaryPageBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bookConfirmationHelper: ScheduleFormatter

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker6

    @Inject
    lateinit var snackBarHelper : SnackBarHelper

    private lateinit var bookServiceViewModel: BookServiceViewModel

    /**
     * Throws NullPointerException if read outside the view lifecycle, for example from a callback
     * that runs after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object

    /**
     * The start time is formatted with a " - " separator and the end time without one, and the two
     * strings are concatenated into the hours line.
     */
    private fun caseDateHoursRange() {
        val view = setLayout(R.layout.specific_day_and_weekdays_area)
        val slot = bookServiceViewModel.bookServiceAppointment.slot
        val tvTitle = view?.findViewById<TextView>(R.id.tv_availability_title)
        val tvDate = view?.findViewById<TextView>(R.id.tv_date_availability)
        val tvHours = view?.findViewById<TextView>(R.id.tv_time_availability)
        val hoursFormatted = bookConfirmationHelper.retrieveHoursFormatted(slot?.hours?.startTime, separator = " - ")
        val finalHours = hoursFormatted + bookConfirmationHelper
            .retrieveHoursFormatted(slot?.hours?.endTime)

        tvTitle?.text = wording.getOrKey("book_a_service_confirmation_page_title_availability_plural")
        tvDate?.text = slot?.date
        tvHours?.text = finalHours
    }

    /**
     * Leaves the stub uninflated and hides it together with the disclaimer, so an appointment with
     * no slot type shows no availability block.
     */
    private fun caseNoChoice() {
        val tvAvailability = binding.stateBinding.viewStub
        tvAvailability?.visibility = View.GONE
        val tvDisclaimer = binding.tvDisclaimer
        tvDisclaimer.visibility = View.GONE
    }

    private fun caseSoonAsPossible() {
        val view = setLayout(R.layout.soon_as_possible_area)
        val tvTitle = view?.findViewById<TextView>(R.id.tv_availability_title)
        val tvDate = view?.findViewById<TextView>(R.id.tv_soon_as_possible)
        tvTitle?.text = wording.getOrKey("book_a_service_confirmation_page_title_availability_singular")
        tvDate?.text = wording.getOrKey("book_a_service_asap")
    }

    private fun caseWeekdays() {
        // Reuses the same layout as the date-and-hours case, but fills it with weekdays and
        // half-day labels instead of a date and times.
        val view = setLayout(R.layout.specific_day_and_weekdays_area)

        val slot = bookServiceViewModel.bookServiceAppointment.slot
        val dateAvailability = bookConfirmationHelper.retrieveDays(slot?.dayInt)

        val tvTitle = view?.findViewById<TextView>(R.id.tv_availability_title)
        val tvDate = view?.findViewById<TextView>(R.id.tv_date_availability)
        val tvHours = view?.findViewById<TextView>(R.id.tv_time_availability)
        tvTitle?.text = wording.getOrKey("book_a_service_confirmation_page_title_availability_plural")
        tvDate?.text = dateAvailability

        // Slot 0 shows the AM label, 1 shows the PM label, and 9 shows both joined by " - ". Any
        // other value, including a null slot, leaves the hours empty.
        tvHours?.text = when (slot?.slot) {
            9 -> { wording.getOrKey("book_a_service_timeslot_am") + " - " + wording.getOrKey("book_a_service_timeslot_pm") }
            0 -> { wording.getOrKey("book_a_service_timeslot_am") }
            1 -> { wording.getOrKey("book_a_service_timeslot_pm") }
            else -> { "" }
        }
    }

    private fun displayDealerInfo() {
        binding.subtitleView.text = bookServiceViewModel.bookServiceAppointment.dealer?.name
        binding.titleView.text = bookServiceViewModel.bookServiceAppointment.dealer?.address
    }

    private fun displayServiceOption() {
        // Only DOOR_TO_DOOR and DROP_THE_KEY make the service option block visible. The other two
        // constants and null hide it.
        when (val serviceOption = bookServiceViewModel.bookServiceAppointment.serviceOption) {
            ServiceOption.DOOR_TO_DOOR,
            ServiceOption.DROP_THE_KEY -> handleDisplayableServiceOption(serviceOption)

            ServiceOption.NOTHING_SELECTED,
            ServiceOption.NOT_INTERESTED,
            null -> {
                binding.includeServiceOption.root.visibility = View.GONE
            }
        }
    }

    private fun displayVehicleInfo() {
        val car = bookServiceViewModel.bookServiceAppointment.carSelected
        // Glide gets its context from the image view itself.
        Glide.with(binding.contentBinding.imageView.context)
            .load(car?.imageUrl)
            .into(binding.contentBinding.imageView)

        binding.contentBinding.brandView.text = car?.brand
        // Shows the vin when immat is null or empty.
        binding.contentBinding.plateView.text = if (car?.immat.isNullOrEmpty()) car?.vin else car?.immat
        binding.contentBinding.mileageView.text = car?.mileageFormatted
    }

    private fun handleDisplayableServiceOption(displayableEnum: ServiceOption) {
        binding.includeServiceOption.root.visibility = View.VISIBLE
        binding.includeServiceOption.titleView.text = wording.getOrKey("book_a_service_service_selected_service")
        binding.includeServiceOption.valueView.text = wording.getOrKey(displayableEnum.wordingKey)
    }

    private fun manageAvailabilityInfo() {
        // A null slot or a null type falls to caseNoChoice, like any type not listed here.
        when (bookServiceViewModel.bookServiceAppointment.slot?.type) {
            BookServiceAppointmentTypeEnum.WEEKDAYS -> caseWeekdays()
            BookServiceAppointmentTypeEnum.SOON_AS_POSSIBLE -> caseSoonAsPossible()
            BookServiceAppointmentTypeEnum.DATE_HOURS_RANGE -> caseDateHoursRange()
            else -> { caseNoChoice() }
        }
    }

    // Inflates the availability stub with the given layout; null once the stub is already inflated
    private fun setLayout(layout: Int): View? {
        // The layout resource has to be set before inflate, because inflate uses whatever resource
        // the stub holds at that moment. Each case method calls this at most once per view
        // creation.
        binding.stateBinding.viewStub?.setLayoutResource(layout)
        return binding.stateBinding.viewStub?.inflate()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and the other injected fields
        // are set before onCreate and onCreateView read them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on viewModelFactory, which onAttach has already injected.
        bookServiceViewModel = getProviderResource(viewModelFactory)
            .provider[BookServiceViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment returns the root and the fragment manager
        // attaches it.
        _binding = SummaryPageBinding.inflate(inflater, container, false)

        binding.footerView.text = wording.getOrKey("book_a_service_confirmation_page_explanation")
        binding.captionView.text = wording.getOrKey("book_a_service_confirmation_page_title_dealer")
        binding.detailView.text = wording.getOrKey("book_a_service_confirmation_page_title_operations")
        binding.tvDisclaimer.text = wording.getOrKey("book_a_service_confirmation_page_dislamer")
        binding.button.text = wording.getOrKey("generic_confirm_cta")

        // These helpers read binding, so they must run after _binding is assigned above.
        displayVehicleInfo()
        displayDealerInfo()
        manageAvailabilityInfo()
        displayServiceOption()
        val adapter = OperationAdapter(wording)
        binding.recyclerView.adapter = adapter
        adapter.submitList(bookServiceViewModel.bookServiceAppointment.operation)

        // Scoping the observer to viewLifecycleOwner stops callbacks once the view is destroyed
        // and binding would throw.
        bookServiceViewModel.bookServiceStatus.observe(viewLifecycleOwner)
        { resource ->
           when (resource.status) {
               Status.LOADING -> {
                   // Disabling the button stops further postAppointment calls while a request is
                   // in flight.
                   binding.button.isEnabled = false
                   binding.loader.visibility = View.VISIBLE
               }
               Status.SUCCESS -> {
                   binding.loader.visibility = View.GONE
                   // The button stays disabled on success, because the screen navigates away.
                   findNavController().navigate(R.id.action_confirmation_to_congratulation)
               }
               Status.ERROR -> {
                   binding.loader.visibility = View.GONE
                   // Re-enabling the button lets the user retry after the error snackbar.
                   binding.button.isEnabled = true
                   snackBarHelper.error(binding.root, wording.getOrKey("generic_error_banner_message"))
               }
               else -> {
                   // Any other status just clears the loader and restores the button.
                   binding.loader.visibility = View.GONE
                   binding.button.isEnabled = true
               }
           }
        }

        // Each click logs the confirmation event before the request is sent.
        binding.button.setOnClickListener {
            tracker.trackEvent(TrackEvent.BOOK_A_SERVICE_CONFIRMATION)
            bookServiceViewModel.postAppointment()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once its view is destroyed.
        _binding = null
    }
}

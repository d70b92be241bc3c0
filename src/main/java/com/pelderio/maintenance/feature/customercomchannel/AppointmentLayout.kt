/*
 * Renders one maintenance appointment as a card inside a ConstraintLayout. The child layout is
 * inflated and checked once while the view is built, and construction fails if any required child
 * is missing. After that, setData writes the shared wording and then hands off to one private
 * method per appointment state. Each of these methods fills in the date, time and address, styles
 * the status tag, chooses the intervention text and shows or hides the information panel. Each
 * also replaces the click handler on the show-details text, so a click passes that state's session
 * url to whichever listener is set at click time.
 */
package com.pelderio.maintenance.feature.customercomchannel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dacia.mydacia.one.fr.R
import com.pelderio.maintenance.feature.customercomchannel.models.CustomerSessionUI
import com.pelderio.maintenance.feature.customercomchannel.models.MaintenanceAppointmentState
import com.pelderio.myrui.widget.InformationPictoContentView
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.myrui.widget.TagStyle
import com.pelderio.myrui.widget.TagView
import unnamed.CccCardWording
import unnamed.MaintenanceAppointmentLayoutBinding
import unnamed.BindingViews as ViewFinder
import androidx.core.content.ContextCompat

class AppointmentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Built in the property initializer, so every view exists before any setData call; the views
     * are reused across calls and never rebuilt.
     */
    private val binding = inflateBinding()
    /**
     * Read only when the show-details text is clicked, so a listener assigned after setData still
     * receives clicks; while it is null, clicks do nothing.
     */
    var appointmentShowDetailsListener: AppointmentShowDetailsListener? = null

    private fun inflateBinding(): MaintenanceAppointmentLayoutBinding {
        // Passing this as the parent with attach set to false lets the root's XML layout params be
        // resolved against ConstraintLayout; the view is then attached explicitly by the addView
        // call below.
        val view = LayoutInflater.from(context).inflate(R.layout.maintenance_appointment_layout, this, false)
        addView(view)
        // Every required child is looked up in order; the first missing one is reported below
        val missingId = run {
            val addressTv = ViewFinder.findChildView(R.id.appointment_address_tv, view) as TextView?
                ?: return@run R.id.appointment_address_tv
            val dateTv = ViewFinder.findChildView(R.id.appointment_date_tv, view) as TextView?
                ?: return@run R.id.appointment_date_tv
            val interventionTv = ViewFinder.findChildView(R.id.appointment_intervention_tv, view) as TextView?
                ?: return@run R.id.appointment_intervention_tv
            val appointmentStatusTv = ViewFinder.findChildView(R.id.appointment_status_tv, view) as TagView?
                ?: return@run R.id.appointment_status_tv
            val appointmentTv = ViewFinder.findChildView(R.id.appointment_tv, view) as TextView?
                ?: return@run R.id.appointment_tv
            val cvAppointmentInformation =
                ViewFinder.findChildView(R.id.cv_appointment_information, view) as InformationPictoContentView?
                    ?: return@run R.id.cv_appointment_information
            // These six children are required to exist but are not kept in the binding; the lookup
            // result is discarded once it is known to be non-null.
            ViewFinder.findChildView(R.id.ic_appointment_date, view) as ImageView?
                ?: return@run R.id.ic_appointment_date
            ViewFinder.findChildView(R.id.ic_appointment_time, view) as ImageView?
                ?: return@run R.id.ic_appointment_time
            ViewFinder.findChildView(com.instabug.all.R.id.separator, view) as View?
                ?: return@run com.instabug.all.R.id.separator
            ViewFinder.findChildView(R.id.separator_bottom_hz, view) as View?
                ?: return@run R.id.separator_bottom_hz
            ViewFinder.findChildView(R.id.separator_top_hz, view) as View?
                ?: return@run R.id.separator_top_hz
            ViewFinder.findChildView(R.id.separator_vr_date_time, view) as View?
                ?: return@run R.id.separator_vr_date_time
            val showDetailsTv = ViewFinder.findChildView(R.id.show_details_tv, view) as OneTextView?
                ?: return@run R.id.show_details_tv
            val timeTv = ViewFinder.findChildView(R.id.tv_time_appointment, view) as TextView?
                ?: return@run R.id.tv_time_appointment
            // This return exits inflateBinding itself, not just the run lambda, which is why the
            // lines after the block are reached only on failure.
            return MaintenanceAppointmentLayoutBinding(
                view as ConstraintLayout,
                addressTv,
                dateTv,
                interventionTv,
                appointmentStatusTv,
                appointmentTv,
                cvAppointmentInformation,
                showDetailsTv,
                timeTv
            )
        }
        // Turns the numeric id into its full resource name, so the message names the view, for
        // example ending in ":id/show_details_tv" when that child is absent.
        val resourceName = view.resources.getResourceName(missingId)
        // Because this runs during construction, a layout missing any of the fourteen looked-up
        // ids cannot produce an AppointmentLayout at all.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The two headline texts come from the wording for every state. The tag styles by state are:
     * Confirmed ACTIVE; Soon and OnHold SOON_EXPIRED; Reception, InProgress, Inventory, Workshop
     * and Checkout ONGOING; Restitution INACTIVE; Empty hides the tag. Because views are reused,
     * each branch resets the information panel's visibility, so moving from Checkout to Confirmed
     * hides the panel again.
     */
    fun setData(wording: CccCardWording, maintenanceAppointmentState: MaintenanceAppointmentState) =
        with(binding) {
            appointmentTv.text = wording.appointmentTv
            showDetailsTv.text = wording.showDetailsTv
            // Needed because the Empty branch hides the tag; without this line, a card rebound
            // from Empty to any other state would keep its tag hidden.
            appointmentStatusTv.isVisible = true

            // The when is the value of the with block, so it must be exhaustive; a new state type
            // will not compile until it has a branch here.
            when (maintenanceAppointmentState) {
                is MaintenanceAppointmentState.Confirmed -> setConfirmedData(maintenanceAppointmentState.customerSessionUI, wording)
                is MaintenanceAppointmentState.Soon -> setSoonData(maintenanceAppointmentState.customerSessionUI, wording)
                is MaintenanceAppointmentState.Reception -> setReceptionData(maintenanceAppointmentState.customerSessionUI, wording)
                is MaintenanceAppointmentState.OnHold -> setOnHoldData(maintenanceAppointmentState.customerSessionUI, wording)
                is MaintenanceAppointmentState.InProgress -> setInProgressData(maintenanceAppointmentState.customerSessionUI, wording)
                is MaintenanceAppointmentState.Inventory -> setInventoryData(maintenanceAppointmentState.customerSessionUI, wording)
                is MaintenanceAppointmentState.Empty -> setEmptyStepData(maintenanceAppointmentState.customerSessionUI)
                is MaintenanceAppointmentState.Workshop -> setWorkshopData(maintenanceAppointmentState.customerSessionUI, wording)
                is MaintenanceAppointmentState.Checkout -> setCheckoutData(maintenanceAppointmentState.customerSessionUI, wording)
                is MaintenanceAppointmentState.Restitution -> setRestitutionData(maintenanceAppointmentState.customerSessionUI, wording)
                // Hide carries no session, so apart from the two texts and the tag visibility set
                // above, the views keep whatever the previous call wrote.
                MaintenanceAppointmentState.Hide -> Unit // the callers hide the card instead of binding it
            }
        }

    /**
     * The only state that ignores the wording for its own fields and hides the status tag; the
     * intervention text comes straight from the session.
     */
    private fun setEmptyStepData(customerSessionUI: CustomerSessionUI) = with(binding) {
        dateTv.text = customerSessionUI.appointmentDate
        timeTv.text = customerSessionUI.appointmentTime
        addressTv.text = customerSessionUI.address
        appointmentStatusTv.isGone = true
        interventionTv.text = customerSessionUI.interventions
        cvAppointmentInformation.isGone = true
        // setOnClickListener replaces the previous handler, so only the url captured by the latest
        // binding is forwarded; it may be null, since the listener takes String?.
        showDetailsTv.setOnClickListener {
            appointmentShowDetailsListener?.onAppointmentShowDetailsClicked(customerSessionUI.url)
        }
    }

    /**
     * Shows the ONGOING tag but takes its intervention text from the wording rather than from the
     * session.
     */
    private fun setReceptionData(
        customerSessionUI: CustomerSessionUI,
        wording: CccCardWording
    ) = with(binding) {
        dateTv.text = customerSessionUI.appointmentDate
        timeTv.text = customerSessionUI.appointmentTime
        addressTv.text = customerSessionUI.address

        appointmentStatusTv.tagStyle = TagStyle.ONGOING
        appointmentStatusTv.text = wording.tagStatusOnGoing

        interventionTv.text = wording.interventionTvReception
        cvAppointmentInformation.isGone = true
        showDetailsTv.setOnClickListener {
            appointmentShowDetailsListener?.onAppointmentShowDetailsClicked(customerSessionUI.url)
        }
    }

    /**
     * Shares the SOON_EXPIRED style with Soon and differs only in the tag text, which is the
     * on-hold wording.
     */
    private fun setOnHoldData(
        customerSessionUI: CustomerSessionUI,
        wording: CccCardWording
    ) = with(binding) {
        dateTv.text = customerSessionUI.appointmentDate
        timeTv.text = customerSessionUI.appointmentTime
        addressTv.text = customerSessionUI.address

        appointmentStatusTv.tagStyle = TagStyle.SOON_EXPIRED
        appointmentStatusTv.text = wording.tagStatusOnHold

        interventionTv.text = customerSessionUI.interventions
        cvAppointmentInformation.isGone = true
        showDetailsTv.setOnClickListener {
            appointmentShowDetailsListener?.onAppointmentShowDetailsClicked(customerSessionUI.url)
        }
    }

    /**
     * Same tag as Reception, but the intervention text is the session's own interventions.
     */
    private fun setInProgressData(
        customerSessionUI: CustomerSessionUI,
        wording: CccCardWording
    ) = with(binding) {
        dateTv.text = customerSessionUI.appointmentDate
        timeTv.text = customerSessionUI.appointmentTime
        addressTv.text = customerSessionUI.address

        appointmentStatusTv.tagStyle = TagStyle.ONGOING
        appointmentStatusTv.text = wording.tagStatusOnGoing

        interventionTv.text = customerSessionUI.interventions
        cvAppointmentInformation.isGone = true
        showDetailsTv.setOnClickListener {
            appointmentShowDetailsListener?.onAppointmentShowDetailsClicked(customerSessionUI.url)
        }
    }

    /**
     * ONGOING tag, with the intervention text replaced by the wording's controls text.
     */
    private fun setInventoryData(
        customerSessionUI: CustomerSessionUI,
        wording: CccCardWording
    ) = with(binding) {
        dateTv.text = customerSessionUI.appointmentDate
        timeTv.text = customerSessionUI.appointmentTime
        addressTv.text = customerSessionUI.address

        appointmentStatusTv.tagStyle = TagStyle.ONGOING
        appointmentStatusTv.text = wording.tagStatusOnGoing

        interventionTv.text = wording.interventionTvControls
        cvAppointmentInformation.isGone = true
        showDetailsTv.setOnClickListener {
            appointmentShowDetailsListener?.onAppointmentShowDetailsClicked(customerSessionUI.url)
        }
    }

    /**
     * The only state that uses the ACTIVE tag style.
     */
    private fun setConfirmedData(
        customerSessionUI: CustomerSessionUI,
        wording: CccCardWording
    ) = with(binding) {
        dateTv.text = customerSessionUI.appointmentDate
        timeTv.text = customerSessionUI.appointmentTime
        addressTv.text = customerSessionUI.address

        appointmentStatusTv.tagStyle = TagStyle.ACTIVE
        appointmentStatusTv.text = wording.tagStatusConfirmation

        interventionTv.text = customerSessionUI.interventions
        cvAppointmentInformation.isGone = true
        showDetailsTv.setOnClickListener {
            appointmentShowDetailsListener?.onAppointmentShowDetailsClicked(customerSessionUI.url)
        }
    }

    /**
     * SOON_EXPIRED tag with the soon wording; the interventions come from the session.
     */
    private fun setSoonData(customerSessionUI: CustomerSessionUI, wording: CccCardWording) =
        with(binding) {
            dateTv.text = customerSessionUI.appointmentDate
            timeTv.text = customerSessionUI.appointmentTime
            addressTv.text = customerSessionUI.address

            appointmentStatusTv.tagStyle = TagStyle.SOON_EXPIRED
            appointmentStatusTv.text = wording.tagStatusSoon

            interventionTv.text = customerSessionUI.interventions
            cvAppointmentInformation.isGone = true
            showDetailsTv.setOnClickListener {
                appointmentShowDetailsListener?.onAppointmentShowDetailsClicked(customerSessionUI.url)
            }
        }

    /**
     * ONGOING tag, with the intervention text replaced by the wording's work text.
     */
    private fun setWorkshopData(
        customerSessionUI: CustomerSessionUI,
        wording: CccCardWording
    ) = with(binding) {
        dateTv.text = customerSessionUI.appointmentDate
        timeTv.text = customerSessionUI.appointmentTime
        addressTv.text = customerSessionUI.address

        appointmentStatusTv.tagStyle = TagStyle.ONGOING
        appointmentStatusTv.text = wording.tagStatusOnGoing

        interventionTv.text = wording.interventionTvWork
        cvAppointmentInformation.isGone = true
        showDetailsTv.setOnClickListener {
            appointmentShowDetailsListener?.onAppointmentShowDetailsClicked(customerSessionUI.url)
        }
    }

    /**
     * The only state that shows the information panel, so every visual property of the panel is
     * set here each time, not just its visibility.
     */
    private fun setCheckoutData(
        customerSessionUI: CustomerSessionUI,
        wording: CccCardWording
    ) = with(binding) {
        dateTv.text = customerSessionUI.appointmentDate
        timeTv.text = customerSessionUI.appointmentTime
        addressTv.text = customerSessionUI.address

        appointmentStatusTv.tagStyle = TagStyle.ONGOING
        appointmentStatusTv.text = wording.tagStatusOnGoing

        interventionTv.text = wording.interventionTvEnd
        cvAppointmentInformation.isVisible = true
        cvAppointmentInformation.setTvInformationText(wording.informationTvReady)
        // The drawable is resolved through the panel's own context, so that context's theme
        // applies when loading it.
        cvAppointmentInformation.iconResource = ContextCompat.getDrawable(cvAppointmentInformation.context, R.drawable.ic_nav_check)
        // These three calls pass theme attribute ids rather than resolved color values.
        cvAppointmentInformation.setPictoColor(R.attr.LabelGoodEdito)
        cvAppointmentInformation.setLabelColor(R.attr.LabelGoodEdito)
        cvAppointmentInformation.setCardBackgroundColor(R.attr.cartbridgeEditoConfirm)

        showDetailsTv.setOnClickListener {
            appointmentShowDetailsListener?.onAppointmentShowDetailsClicked(customerSessionUI.url)
        }
    }

    /**
     * The only state that uses the INACTIVE tag, paired with the done wording.
     */
    private fun setRestitutionData(
        customerSessionUI: CustomerSessionUI,
        wording: CccCardWording
    ) = with(binding) {
        dateTv.text = customerSessionUI.appointmentDate
        timeTv.text = customerSessionUI.appointmentTime
        addressTv.text = customerSessionUI.address

        appointmentStatusTv.tagStyle = TagStyle.INACTIVE
        appointmentStatusTv.text = wording.tagStatusDone

        interventionTv.text = wording.interventionTvRestitution
        cvAppointmentInformation.isGone = true
        showDetailsTv.setOnClickListener {
            appointmentShowDetailsListener?.onAppointmentShowDetailsClicked(customerSessionUI.url)
        }
    }

    /**
     * Declared as a fun interface so callers can assign a lambda, for example
     * AppointmentShowDetailsListener { url -> open(url) }; the url arrives exactly as it was
     * stored in the session, including null.
     */
    fun interface AppointmentShowDetailsListener {
        fun onAppointmentShowDetailsClicked(url: String?)
    }
}

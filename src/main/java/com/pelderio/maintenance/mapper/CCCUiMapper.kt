/*
 * Turns a possibly null CustomerSession into the MaintenanceAppointmentState the screen shows,
 * through a chain of checks: null session, then a date gate of 3, then a cancelled step, then
 * status, then step. The first check that fails returns Hide, so later checks run only for
 * sessions that passed the earlier ones. Only ACTIVE sessions reach the step mapping; NEW sessions
 * become OnHold. Each non-Hide state carries a CustomerSessionUI built from the same session, and
 * its document names come from the injected DocumentTitleResolver. The public check methods can
 * also be called on their own, which skips every check above them in the chain.
 */
package com.pelderio.maintenance.mapper

import com.pelderio.maintenance.feature.customercomchannel.models.CustomerSessionUI
import com.pelderio.maintenance.feature.customercomchannel.models.DocumentUi
import com.pelderio.maintenance.feature.customercomchannel.models.MaintenanceAppointmentState
import com.pelderio.maintenancerepo.maintenances.data.datasource.AppointmentStatus
import com.pelderio.maintenancerepo.maintenances.data.datasource.AppointmentStep
import unnamed.CustomerSession
import unnamed.DateUtils
import unnamed.DocumentInfo
import unnamed.DocumentTitleResolver

class CCCUiMapper(private val getDocumentNameUseCase: DocumentTitleResolver) {
    fun toMaintenanceAppointmentState(customerSession: CustomerSession?): MaintenanceAppointmentState {
        // A null session returns Hide without running any of the later checks.
        return customerSession?.let { toAppointmentStep(it) } ?: MaintenanceAppointmentState.Hide
    }

    private fun toAppointmentStep(customerSession: CustomerSession): MaintenanceAppointmentState {
        // The date gate runs before the cancel and status checks, so even an active session is
        // hidden when isBeforeXMonths reports true for 3.
        return if (DateUtils.isBeforeXMonths(customerSession.appointmentDateTime, 3))
            MaintenanceAppointmentState.Hide
        else checkAppointmentCancelStep(customerSession)
    }

    fun checkAppointmentCancelStep(customerSession: CustomerSession): MaintenanceAppointmentState {
        // A cancelled step hides the session whatever its status is.
        return if (customerSession.step == AppointmentStep.CANCEL.value)
            MaintenanceAppointmentState.Hide
        else checkAppointmentStatus(customerSession)
    }

    fun checkAppointmentStatus(customerSession: CustomerSession): MaintenanceAppointmentState {
        // EXPIRED and any unknown or null status give the same Hide result, so only ACTIVE and NEW
        // lead to a visible state.
        return when (customerSession.status) {
            AppointmentStatus.ACTIVE.value -> checkAppointmentStep(customerSession)
            AppointmentStatus.NEW.value -> MaintenanceAppointmentState.OnHold(
                toCustomerSessionUI(customerSession)
            )
            AppointmentStatus.EXPIRED.value -> MaintenanceAppointmentState.Hide
            else -> MaintenanceAppointmentState.Hide
        }
    }

    fun checkAppointmentStep(customerSession: CustomerSession): MaintenanceAppointmentState {
        // The UI model is built once before the step is matched, so it is also built for branches
        // that end in Hide.
        val uiModel = toCustomerSessionUI(customerSession)
        return when (customerSession.step) {
            AppointmentStep.ON_BOARDING.value, AppointmentStep.RECAP.value ->
                if (DateUtils.isAfter24Hours(customerSession.appointmentDateTime)) {
                    MaintenanceAppointmentState.Confirmed(uiModel)
                } else {
                    MaintenanceAppointmentState.Soon(uiModel)
                }
            AppointmentStep.RECEPTION.value -> MaintenanceAppointmentState.Reception(uiModel)
            AppointmentStep.INVENTORY.value -> MaintenanceAppointmentState.Inventory(uiModel)
            AppointmentStep.WORKSHOP.value -> MaintenanceAppointmentState.Workshop(uiModel)
            AppointmentStep.CHECKOUT.value -> MaintenanceAppointmentState.Checkout(uiModel)
            AppointmentStep.RESTITUTION.value,
            AppointmentStep.RATING.value ->
                if (DateUtils.isBeforeXMonths(customerSession.appointmentDateTime, 1)) {
                    MaintenanceAppointmentState.Hide
                } else {
                    MaintenanceAppointmentState.Restitution(uiModel)
                }
            // EMPTY still gives a visible state with its UI model, while any unmatched step is
            // hidden.
            AppointmentStep.EMPTY.value -> MaintenanceAppointmentState.Empty(uiModel)
            else -> MaintenanceAppointmentState.Hide
        }
    }

    /**
     * The date and the time are both parsed from the same raw appointmentDateTime with the server
     * pattern.
     */
    private fun toCustomerSessionUI(customerSession: CustomerSession): CustomerSessionUI {
        return CustomerSessionUI(
            appointmentDate = DateUtils.formatDate(
                customerSession.appointmentDateTime,
                SERVER_DATE_TIME_FORMAT,
                UI_DATE_FORMAT
            ),
            appointmentTime = DateUtils.formatTime(
                customerSession.appointmentDateTime,
                SERVER_DATE_TIME_FORMAT,
                UI_TIME_FORMAT
            ),
            interventions = customerSession.interventions?.joinToString(separator = "") { "- $it \n" },
            url = customerSession.url.orEmpty(),
            status = customerSession.status,
            step = customerSession.step,
            address = customerSession.address,
            documents = customerSession.documents?.map { it?.toDocumentUi() },
        )
    }

    /**
     * Every field is copied unchanged except documentName, which the resolver derives from
     * documentType.
     */
    private fun DocumentInfo.toDocumentUi(): DocumentUi {
        return DocumentUi(
            documentName = getDocumentNameUseCase.execute(this.documentType),
            documentType = this.documentType,
            fileName = this.fileName,
            fileSize = this.fileSize,
            fileType = this.fileType,
            localDate = this.localDate,
            rDocId = this.rDocId,
            temporaryUrl = this.temporaryUrl
        )
    }

    private companion object {
        private const val SERVER_DATE_TIME_FORMAT: String = "yyyy-MM-dd HH:mm"
        /**
         * Unlike the two date patterns beside it, this one is written as format-string
         * placeholders for two zero-padded numbers.
         */
        private const val UI_TIME_FORMAT: String = "%02d:%02d"
        private const val UI_DATE_FORMAT: String = "dd/MM/yyyy"

    }
}

package unnamed

/**
 * State of the V2G monthly report header (ChargeHistoryDetailViewModel.uiReportsState): each state
 * carries the header values V2GChargeHistoryDetailsFragment shows; Loading shows an empty header.
 */
sealed class ChargeReportsState(open val data: ChargeReportsUiModel) {
    object Loading : ChargeReportsState(ChargeReportsUiModel())
    data class Success(override val data: ChargeReportsUiModel) : ChargeReportsState(data)
    data class Default(override val data: ChargeReportsUiModel) : ChargeReportsState(data)
    data class Error(override val data: ChargeReportsUiModel) : ChargeReportsState(data)
}

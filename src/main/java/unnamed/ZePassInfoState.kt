package unnamed

/**
 * Loading the charge pass information the payment card screens need (cards, terms, statuses).
 */
sealed class ZePassInfoState {
    object Loading : ZePassInfoState()
    data class Success(val data: ZePassInfoDomain) : ZePassInfoState()
    data class Error(val message: String) : ZePassInfoState()
}

package unnamed

/**
 * The EV settings after they could not be read (an exception on the way): a failure saying that
 * the data is not available, as the EV programs tile says it.
 */
class HandleEvSettingsExceptionUseCase(private val wording: Map<String, String>) {
    fun execute(): GetEvSettingsResult = GetEvSettingsResult.Failure(wording.getOrKey("alert_data_not_available"))
}

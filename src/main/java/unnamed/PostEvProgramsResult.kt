package unnamed

/** The end of posting the EV programs to the car: the command it started, or the error banner. */
sealed class PostEvProgramsResult {
    data class Success(val data: RemoteCommandUiModel) : PostEvProgramsResult()
    data class Error(val message: String) : PostEvProgramsResult()
}

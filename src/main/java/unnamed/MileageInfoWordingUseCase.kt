package unnamed

/** Reads one text of the mileage entry step (its error messages) from the wording, by key. */
class MileageInfoWordingUseCase(private val wording: Map<String, String>) {

    fun execute(wordingKey: String): String = wording.getOrKey(wordingKey)
}

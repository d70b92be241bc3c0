package unnamed

/**
 * A corrector interface.
 */
interface Corrector {
    /**
     * Corrects the given [input].
     * @param input the text to correct
     * @return the corrected string; by default the input unchanged
     */
    fun correct(input: String): String = input
}

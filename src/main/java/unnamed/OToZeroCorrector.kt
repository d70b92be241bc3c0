package unnamed

/**
 * Length is kept, e.g. "Oslo" becomes "0sl0".
 */
class OToZeroCorrector : Corrector {
    // Replaces every letter o, in either case, with a zero
    override fun correct(input: String): String = Regex("[o]", RegexOption.IGNORE_CASE).replace(input, "0")
}

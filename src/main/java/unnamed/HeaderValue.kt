/*
 * Pairs a header value with its parameters and derives a quality weight from them.
 */
package unnamed

internal data class HeaderValue(val value: String, val params: List<HeaderValueParam> = emptyList()) {
    /**
     * A missing, unparsable or out-of-range q, such as 1.5, gives 1.0.
     */
    val quality: Double = params.firstOrNull { it.name == "q" }?.value?.toDoubleOrNull()?.takeIf { it in 0.0..1.0 } ?: 1.0
}

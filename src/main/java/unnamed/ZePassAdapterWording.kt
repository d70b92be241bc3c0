/*
 * Four display strings, each required because none has a default.
 */
package unnamed

data class ZePassAdapterWording(
    val cardIdPrefix: String,
    val title: String,
    val linkDescription: String,
    val modifyButtonText: String
)

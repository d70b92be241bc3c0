/*
 * Pairs a number with its description text as one immutable value.
 */
package unnamed

data class BubbleItemViewModel(
    val number: Int,
    val description: String
)

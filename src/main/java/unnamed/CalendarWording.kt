/*
 * Groups four display strings: a description, a header, and a snackbar error's title and action.
 */
package unnamed

data class CalendarWording(
    val description: String,
    val header: String,
    val snackbarErrorTitle: String,
    val snackbarErrorAction: String
)

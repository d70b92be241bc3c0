package unnamed

/** The app's snackbar, under the name SnackBarHelper uses. */
typealias CustomSnackbar = com.pelderio.myrui.snackbar.CustomSnackBar

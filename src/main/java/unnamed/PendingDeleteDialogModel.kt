package unnamed

/** Texts of the pop-in shown once a shared key's deletion waits for the car (PendingDeleteDialogFactory). */
data class PendingDeleteDialogModel(
    val title: String,
    val subTitle: String,
    val confirmCta: String,
)

package unnamed

/** Texts of the confirmation asked before a shared key is deleted away from the car. */
data class DeleteSharedKeyWording(
    val title: String,
    val subTitle: String,
    val confirmDeleteCta: String,
    val cancelCta: String,
)

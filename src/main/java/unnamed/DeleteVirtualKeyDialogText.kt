package unnamed

/** The texts of a pop-in that asks to confirm the deletion of a virtual key. */
data class DeleteVirtualKeyDialogText(
    val title: String,
    val body: String,
    val buttonText: String,
    val cancelText: String,
)

package unnamed

/** Texts of the pop-in shown once a virtual key is deleted (DeleteVirtualKeyPopInFactory). */
data class DeleteVkSuccessWording(
    val title: String,
    val body: String,
    val buttonText: String,
)

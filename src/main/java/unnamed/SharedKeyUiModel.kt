/*
 * Display data for one shared key: its name, shared-until text and pending-revoke flag.
 */
package unnamed

data class SharedKeyUiModel(
    val name: String,
    val keySharedUntil: String,
    val isPendingRevoke: Boolean,
)

/*
 * Builds the legacy lock/unlock page's texts from a wording map, one key per field.
 * RemoteLockUnlockViewModel builds it once from the wording map it is given and exposes it as
 * remoteLockUnlockWording.
 */
package unnamed

/** The texts of the legacy remote lock/unlock page (RemoteLockUnlockActivity). */
data class RemoteLockUnlockWording(
    val toolbarTitle: String,
    val lockUnlockPageBody: String,
    val lockActionLabel: String,
    val unlockActionLabel: String,
    val statusLockedLabel: String,
    val statusUnlockedLabel: String,
    val successBannerLockedText: String,
    val successBannerUnlockedText: String,
    val snackbarGenericSuccessText: String,
    val snackbarErrorText: String
) {
    /**
     * Each field is read through getOrKey under its own key. The generic success snackbar uses
     * lock_unlock_success_banner, and the error snackbar uses the shared
     * generic_error_banner_message key rather than a lock/unlock key.
     */
    constructor(wording: Map<String, String>) : this(
        toolbarTitle = wording.getOrKey("lock_unlock_title"),
        lockUnlockPageBody = wording.getOrKey("lock_unlock_page_body"),
        lockActionLabel = wording.getOrKey("lock_action_label"),
        unlockActionLabel = wording.getOrKey("unlock_action_label"),
        statusLockedLabel = wording.getOrKey("lock_unlock_status_locked"),
        statusUnlockedLabel = wording.getOrKey("lock_unlock_status_unlocked"),
        successBannerLockedText = wording.getOrKey("lock_unlock_success_locked_banner"),
        successBannerUnlockedText = wording.getOrKey("lock_unlock_success_unlocked_banner"),
        snackbarGenericSuccessText = wording.getOrKey("lock_unlock_success_banner"),
        snackbarErrorText = wording.getOrKey("generic_error_banner_message")
    )
}

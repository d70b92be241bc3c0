/*
 * Bundle of display strings for notification preferences and their save outcome.
 */
package unnamed

data class NotifsWording(
    val accountCommPrefTitle: String,
    val otpNotifDescription: String,
    val notifSaveSuccess: String,
    val notifSaveKO: String,
    val genericValideCta: String,
)

package unnamed

/**
 * Time helpers. Only the current time is written here (tracker-consent timestamp); the part that
 * owns the date conversions adds the others.
 */
object TimeUtils {

    @JvmStatic
    fun getTimestampNow(): Long = System.currentTimeMillis()
}

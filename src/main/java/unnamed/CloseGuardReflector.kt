package unnamed

import android.annotation.SuppressLint
import java.lang.reflect.Method

/**
 * This class handle reflection API calls.
 */
class CloseGuardReflector(
    private val getMethod: Method?,
    private val openMethod: Method?,
    private val warnIfOpenMethod: Method?
) {

    /**
     * Instantiate a new CloseGuard and calls get() and open(closer).
     *
     * @return CloseGuard instance or null if method are not available or the calls fail.
     */
    fun createAndOpen(closer: String): Any? {
        // get() sets either all three methods or none, so a non-null getMethod from there means
        // openMethod is set too.
        if (getMethod != null) {
            try {
                // get() is static, so it is invoked with a null receiver.
                val cg = getMethod.invoke(null)
                openMethod!!.invoke(cg, closer)
                return cg
            } catch (ignored: Exception) {
                // Ignored
            }
        }
        // Returns null when CloseGuard is unavailable or when get() or open() throws.
        return null
    }

    /**
     * Invokes warnIfOpen() on the provided CloseGuard instance.
     */
    fun warnIfOpen(guard: Any?): Boolean {
        // Returns true only if warnIfOpen ran without throwing. A null guard returns false.
        var reported = false
        if (guard != null) {
            try {
                warnIfOpenMethod!!.invoke(guard)
                reported = true
            } catch (ignored: Exception) {
                // Ignored
            }
        }
        return reported
    }

    companion object {
        fun get(): CloseGuardReflector {
            var getMethod: Method?
            var openMethod: Method?
            var warnIfOpenMethod: Method?
            try {
                // Any failed class or method lookup leaves all three methods null.
                @SuppressLint("PrivateApi") val closeGuardClass =
                    Class.forName("dalvik.system.CloseGuard")
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (ignored: Exception) {
                getMethod = null
                openMethod = null
                warnIfOpenMethod = null
            }
            return CloseGuardReflector(getMethod, openMethod, warnIfOpenMethod)
        }
    }
}

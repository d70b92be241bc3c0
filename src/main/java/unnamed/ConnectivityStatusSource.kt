package unnamed
import kotlinx.coroutines.flow.Flow as aj4

/**
 * Callers depend on this interface for online status instead of a concrete source.
 */
interface ConnectivityStatusSource {

    fun isOnline(): aj4<Boolean>

}

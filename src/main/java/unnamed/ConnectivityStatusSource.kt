/*
 * Exposes online status as a flow of Boolean values.
 */
package unnamed
import kotlinx.coroutines.flow.Flow

interface ConnectivityStatusSource {

    fun isOnline(): Flow<Boolean>

}

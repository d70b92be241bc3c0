/*
 * Declares reactive storage operations for a person's charging spot filter, each returning a
 * Maybe.
 */
package unnamed

import com.pelderio.maps.data.models.ChargingSpotFilterEntity
import io.reactivex.Maybe

interface ChargingSpotFilterDao {
    
    fun findByPersonId(personId: String): Maybe<ChargingSpotFilterEntity?>
    
    fun insert(entity: ChargingSpotFilterEntity): Maybe<Long>
    
    fun delete(entity: ChargingSpotFilterEntity): Maybe<kotlin.Unit>
}

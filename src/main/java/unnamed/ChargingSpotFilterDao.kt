package unnamed

import com.pelderio.maps.data.models.ChargingSpotFilterEntity
import io.reactivex.Maybe as AsyncValue

interface ChargingSpotFilterDao {
    
    /**
     * The lookup is done per person, and the result can be null.
     */
    fun findByPersonId(personId: String): AsyncValue<ChargingSpotFilterEntity?>
    
    fun insert(entity: ChargingSpotFilterEntity): AsyncValue<Long>
    
    fun delete(entity: ChargingSpotFilterEntity): AsyncValue<kotlin.Unit>
}

/*
 * Room access to the offers table: single and bulk inserts that return row ids, lookups by
 * vehicle, offer or person id, and deletes that return how many rows they removed.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bradeza.offers.data.models.OfferEntity
import io.reactivex.Maybe

@Dao
interface OfferDao {

    @Insert
    fun insert(offerEntity: OfferEntity): Long

    @Insert
    fun insertAll(offers: List<OfferEntity>): List<Long>

    /**
     * A null vin makes the SQL comparison vehicle_id = NULL, which matches no rows, so the result
     * is empty.
     */
    @Query("SELECT * FROM offers WHERE vehicle_id = :vin")
    fun getCarOffers (vin: String?): Maybe<List<OfferEntity>>

    @Query("SELECT * FROM offers WHERE offer_id = :offerId")
    fun getOfferDetails (offerId: String): Maybe<OfferEntity>

    @Query("SELECT * FROM offers WHERE person_id = :personId")
    fun getUserOffers (personId: String): Maybe<List<OfferEntity>>

    @Query("DELETE FROM offers")
    fun deleteAll () : Int

    @Query("DELETE FROM offers WHERE person_id = :personId")
    fun deleteOfferByPersonId (personId: String) : Int

    /**
     * As in getCarOffers, a null vin matches nothing and deletes zero rows.
     */
    @Query("DELETE FROM offers WHERE vehicle_id = :vin")
    fun deleteOfferByVin (vin: String?) : Int
    }

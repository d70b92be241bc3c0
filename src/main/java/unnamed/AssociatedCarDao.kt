/*
 * Declares suspending queries and changes for associated car entities, looked up or deleted by VIN
 * or UUID; each delete returns an Int.
 */
package unnamed

import com.pelderio.carrepo.trusted.AssociatedCarEntity
import java.util.UUID

interface AssociatedCarDao {

    suspend fun fetchFromVin(vin: String): AssociatedCarEntity?

    suspend fun fetchFromUuid(uuid: String): AssociatedCarEntity?

    suspend fun insert(entity: AssociatedCarEntity)

    suspend fun delete(vin: String): Int

    suspend fun deleteFromUUID(uuid: UUID): Int

    suspend fun deleteAll(): Int
}

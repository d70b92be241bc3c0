package unnamed

import io.reactivex.Maybe

/**
 * Storage access for one entity type; inserts return the new ids.
 */
interface EntityDao<Entity> {

    /**
     * Retrieving Entity list from database
     *
     * @return list of Entity wrapped in a Maybe
     */

    fun findAllFromDB(): Maybe<List<Entity>>

    /**
     * To insert Entities in local database
     *
     * @param entityList -  list of entities to be inserted in database
     * @return list of Long representing id of inserted entities
     */

    fun insertAllinDB(entityList: List<Entity>): List<Long>

}

package unnamed

import com.pelderio.personrepo.models.CommunicationPreference
import io.reactivex.Flowable

/**
 * All DAO operations for [CommunicationPreference]
 */
interface CommunicationPreferenceDao {
    /**
     * Search for the [CommunicationPreference] of a person.
     * @param personId the Id of the [Person] to search
     * @return the [CommunicationPreference] list of the person
     */
    fun findByPerson(personId: String): Flowable<List<CommunicationPreference>>

    /**
     * Inserts a single [CommunicationPreference]
     * @param preference the [CommunicationPreference] to be inserted
     * @return the id of the inserted [CommunicationPreference]
     */
    fun insert(preference: CommunicationPreference): Long

    /**
     * Inserts several [CommunicationPreference]
     * @param preferences the [CommunicationPreference] to be inserted
     * @return the ids of the inserted [CommunicationPreference]
     */
    fun insertAll(vararg preferences: CommunicationPreference): List<Long>

    /**
     * Inserts several [CommunicationPreference]
     * @param preferences the [CommunicationPreference] to be inserted
     * @return the ids of the inserted [CommunicationPreference]
     */
    fun insertAll(preferences: List<CommunicationPreference>): List<Long>

    /**
     * Update several [CommunicationPreference]
     * @param preferences the [CommunicationPreference] to be updated
     */
    fun updateAll(vararg preferences: CommunicationPreference)

    /**
     * Update several [CommunicationPreference]
     * @param preferences the [CommunicationPreference] to be updated
     */
    fun updateAll(preferences: List<CommunicationPreference>)

    /**
     * Deletes all communication preferences for a [Person]
     * @param personId the id of the [Person]
     */
    fun deleteByPerson(personId: String)
}

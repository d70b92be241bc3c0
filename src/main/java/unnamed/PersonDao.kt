/*
 * Declares the stored-person operations, keyed by person id. The same lookup by id is offered as a
 * suspend call, a Flow, a Flowable and a Single, so each caller picks the form its code uses.
 */
package unnamed

import com.pelderio.personrepo.models.GPerson
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in person kept in the persons database (table persons).
 */
interface PersonDao {
    fun deleteAllPersons()

    suspend fun getPersonByPersonDataById(personId: String): GPerson

    fun getPersonByPersonId(personId: String): Flow<GPerson>

    fun getPersonByPersonIdFlowable(personId: String): Flowable<GPerson>

    fun getPersonByPersonIdRx(personId: String): Single<GPerson>

    fun getPersonId(): String?

    fun savePerson(person: GPerson): Long

    fun updatePerson(person: GPerson)
}

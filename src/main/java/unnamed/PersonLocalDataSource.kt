package unnamed

import com.pelderio.personrepo.models.GPerson
import io.reactivex.Single

/**
 * The signed-in person as stored on the phone.
 */
interface PersonLocalDataSource {
    fun getPerson(personId: String): Single<PersonDomain>

    fun savePerson(person: GPerson): Long
}

package unnamed

import io.reactivex.Single

/**
 * Reads a stored person by id (UserInfoRepository's source).
 */
interface PersonInfoRetriever {
    fun getPerson(personId: String): Single<PersonDomain>
}

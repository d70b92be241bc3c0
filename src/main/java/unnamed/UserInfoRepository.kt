/*
 * Fetches user info by passing the person ID straight to the retriever and returning its Single
 * unchanged.
 */
package unnamed
import io.reactivex.Single

class UserInfoRepository(private val personInfoRetriever: PersonInfoRetriever) : UserInfoService {
    override fun fetchUserInfo(personId: String): Single<PersonDomain> {
        return personInfoRetriever.getPerson(personId)
    }
}

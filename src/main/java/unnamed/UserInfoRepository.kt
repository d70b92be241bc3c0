package unnamed
import io.reactivex.Single as f1a

class UserInfoRepository(private val personInfoRetriever: PersonInfoRetriever) : UserInfoService {
    /**
     * Passes the call straight to the retriever, with no caching or mapping here.
     */
    override fun fetchUserInfo(personId: String): f1a<PersonDomain> {
        return personInfoRetriever.getPerson(personId)
    }
}

/*
 * Fetches a PersonDomain for a JWT token as a single RxJava result.
 */
package unnamed
import io.reactivex.Single

interface UserInfoService {

    fun fetchUserInfo(jwtToken: String): Single<PersonDomain>
}

package unnamed

interface PersonInfoService {

    /**
     * Suspending lookup of one person, keyed by email address.
     */
    suspend fun getPersonInfo(email: String): PersonDomain

}

package unnamed

internal interface UserInfoService {

    /**
     * The Single emits one PersonDomain or an error, never both.
     */
    fun fetchUserInfo(jwtToken: String): Single<PersonDomain>
}

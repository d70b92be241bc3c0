package unnamed

/** Where the account page's sections and tiles come from (remote config, else the bundled file). */
interface MyAccountSectionsSource {
    suspend fun getMyAccountSectionsAndTiles(): List<MyAccountSection>
}

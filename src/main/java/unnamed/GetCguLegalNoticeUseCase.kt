package unnamed

/**
 * Address of the terms of use opened from the sign-up form: the ID Connect terms for the SAS
 * sign-up, the app's terms otherwise.
 */
class GetCguLegalNoticeUseCase(private val cguUrlProvider: CguUrlProvider) {

    fun execute(isSas: Boolean): String =
        if (isSas) cguUrlProvider.idConnectCguUrl else cguUrlProvider.cguUrl
}

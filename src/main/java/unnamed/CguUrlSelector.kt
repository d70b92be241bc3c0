/*
 * Returns the provider's idConnectCguUrl when connectId is true, otherwise its cguUrl.
 */
package unnamed

import javax.inject.Inject

internal class CguUrlSelector @Inject constructor(private val cguUrlProvider: CguUrlProvider) {
    fun execute(connectId: Boolean) =
        when (connectId) {
            true -> cguUrlProvider.idConnectCguUrl
            else -> cguUrlProvider.cguUrl
        }
}

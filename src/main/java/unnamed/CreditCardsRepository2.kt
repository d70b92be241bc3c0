/*
 * Requests credit cards from the endpoint using credentials supplied by the injected provider.
 */
package unnamed

import com.pelderio.paymentcard.data.datasource.network.CreditCardsEndPointInterface

class CreditCardsRepository2(
	private val creditCardsEndPointInterface: CreditCardsEndPointInterface,
	private val infoProvider: CredentialsProvider
) {

	/**
	 * The provider's values are read on every call rather than stored here.
	 */
	suspend fun fetchCreditCard() = creditCardsEndPointInterface.getCreditCards(
		apiKey = infoProvider.targetApiKey,
		token = infoProvider.wiredToken,
		accountId = infoProvider.personId
	)
}

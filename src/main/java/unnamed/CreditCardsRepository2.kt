package unnamed

import com.pelderio.paymentcard.data.datasource.network.CreditCardsEndPointInterface

class CreditCardsRepository(
	private val creditCardsEndPointInterface: CreditCardsEndPointInterface,
	private val infoProvider: SessionInfo2
) {

	/**
	 * Reads the key, token and person id at each call, so later fetches use the current session
	 * values.
	 */
	suspend fun fetchCreditCard() = creditCardsEndPointInterface.getCreditCards(
		targetApiKey = infoProvider.targetApiKey,
		wiredToken = infoProvider.wiredToken,
		personId = infoProvider.personId
	)
}

package unnamed

/**
 * AddCardUrls
 * Urls for the different steps of the add card process
 * @property orderCode Order code
 * @property worldPayWebViewUrl Url of the WorldPay web view
 * @property successUrl Url for a successful add card
 * @property failureUrl Url for a failed add card
 * @property cancelUrl Url for a canceled add card process
 * */
data class AddCardUrls(
        val orderCode: String,
        val worldPayWebViewUrl: String,
        val successUrl: String,
        val failureUrl: String,
        val cancelUrl: String)

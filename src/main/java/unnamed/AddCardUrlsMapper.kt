/*
 * Converts between the add-card URL schema and OrderUrls. Going out, only the order code and web
 * view URL are kept. Coming in, success, failure and cancel URLs are also derived from that web
 * view URL through the extractor.
 */
package unnamed

import com.pelderio.paymentcard.data.datasource.network.mapper.helper.CardUrlsExtractor
import com.pelderio.paymentcard.data.datasource.network.schema.AddCardUrlsSchema

/**
 * Maps between the AddCardUrlsSchema and the OrderUrls domain object.
 */
class AddCardUrlsMapper(private val cardUrlsExtractor: CardUrlsExtractor, var brand: String) {
    fun fromDomain(addCardUrls: OrderUrls): AddCardUrlsSchema {
        return AddCardUrlsSchema(addCardUrls.orderCode, addCardUrls.worldPayWebViewUrl)
    }

    fun toDomain(schema: AddCardUrlsSchema): OrderUrls {
        return OrderUrls(
            schema.orderCode,
            schema.worldPayWebViewUrl,
            cardUrlsExtractor.extractUrl(CardUrlsExtractor.UrlType.SUCCESS, schema.worldPayWebViewUrl).safe(),
            cardUrlsExtractor.extractUrl(CardUrlsExtractor.UrlType.FAILURE, schema.worldPayWebViewUrl).safe(),
            cardUrlsExtractor.extractUrl(CardUrlsExtractor.UrlType.CANCEL, schema.worldPayWebViewUrl).safe()
        )
    }
}

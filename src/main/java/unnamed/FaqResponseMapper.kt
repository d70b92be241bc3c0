package unnamed

import com.pelderio.commons.features.faq.data.models.DynamicFaqResponseSchema

class FaqResponseMapper {

    /**
     * Keeps the status code, the last_modification_date header and the body text. The body text is
     * null when b is null.
     */
    fun mapResponseToSchema(response: ge9<he9>): DynamicFaqResponseSchema {
        return DynamicFaqResponseSchema(
            response.a.code(),
            response.a.headers()["last_modification_date"],
            response.b?.string()
        )
    }
}

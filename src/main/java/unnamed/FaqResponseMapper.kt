/*
 * Turns a raw FAQ HTTP response into a schema holding the status code, the last_modification_date
 * header and the body text.
 */
package unnamed

import com.pelderio.commons.features.faq.data.models.DynamicFaqResponseSchema
import okhttp3.ResponseBody

class FaqResponseMapper {

    fun mapResponseToSchema(response: ApiResponse<ResponseBody>): DynamicFaqResponseSchema {
        return DynamicFaqResponseSchema(
            response.response.code(),
            response.response.headers()["last_modification_date"],
            response.body?.string()
        )
    }
}

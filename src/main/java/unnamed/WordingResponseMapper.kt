/*
 * Maps a wording API response to Wording; a missing header or body leaves that field null.
 */
package unnamed

import okhttp3.ResponseBody

class WordingResponseMapper() {
    fun toWordingDomain(response: ApiResponse<ResponseBody>) =
        Wording(
            statusCode = response.response.code(),
            lastModificationDate = response.response.headers()["last_modification_date"],
            words = response.body?.string()
        )
}

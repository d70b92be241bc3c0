package unnamed

class WordingResponseMapper() {
    /**
     * lastModificationDate is null without that header; content is null without a body.
     */
    fun toWordingDomain(response: ApiResponse<ErrorBody>) =
        Wording(
            statusCode = response.response.code(),
            lastModificationDate = response.response.headers()["last_modification_date"],
            words = response.body?.string()
        )
}

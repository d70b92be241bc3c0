package unnamed

class WordingResponseMapper() {
    /**
     * lastModificationDate is null without that header; content is null without a body.
     */
    fun toWordingDomain(response: ApiResponse<ErrorBody>) =
        Wording(
            httpReturnCode = response.rawResponse.code(),
            lastModificationDate = response.rawResponse.headers()["last_modification_date"],
            content = response.body?.string()
        )
}

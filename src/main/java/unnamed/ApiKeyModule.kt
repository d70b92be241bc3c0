package unnamed

import com.pelderio.core.parsers.models.TargetApi

/** The app component's module of the wired API key (CustomApplication's Kamereon and SRP services). */
class ApiKeyModule {

    /** The key and target of the wired API, as its configuration gives them. */
    fun provideApikey(wiredApi: WiredApi): TargetApi = TargetApi(wiredApi.apiKey, wiredApi.target)
}

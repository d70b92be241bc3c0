package unnamed

import unnamed.RemoteConfig as RemoteConfigProvider

/**
 * UseCase for favorite dealer configuration enabling
 */
class FavDealerBlockUseCase(
    private val remoteConfig: RemoteConfigProvider
) {

    /**
     * Execute method
     * @return boolean
     */
    fun execute() = remoteConfig.getBoolean("display_fav_dealer_block")
}

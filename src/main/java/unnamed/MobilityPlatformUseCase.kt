package unnamed

/** Marks the mobility platform tab as visited, so it no longer shows as new. */
class MobilityPlatformUseCase(private val mobilityPlatformTabRepository: MobilityPlatformTabRepository) {

    fun storeMobilityPlatformTabVisited() = mobilityPlatformTabRepository.storeTabVisited()
}

package unnamed

/**
 * Sends the car's EV settings; the command it starts is followed by its command id. A post that
 * gives no command back fails.
 */
class PostEvSettingsUseCase(private val carRepo: CarDataSource) {
    suspend operator fun invoke(vin: String, evSettings: EvSettingsDomain): PostEvSettingsDomain =
        carRepo.postEvSettings(vin, evSettings) ?: throw IllegalStateException("No command for the posted EV settings")
}

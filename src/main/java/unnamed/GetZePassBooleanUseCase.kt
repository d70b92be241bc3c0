package unnamed

/** Whether the charge pass is offered: the remote config flag "ze_pass". */
class GetZePassBooleanUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(): Boolean = remoteConfig.getBoolean("ze_pass")
}

/*
 * Reads the remote config boolean sas_auth_enabled and returns it unchanged.
 */
package unnamed

public class SasAuthEnabledUseCase(private val remoteConfigRepository: RemoteConfig) {


    public fun execute(): Boolean {
        return this.remoteConfigRepository.getBoolean("sas_auth_enabled");
    }

}

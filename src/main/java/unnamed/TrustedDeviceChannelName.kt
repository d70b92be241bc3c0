package unnamed

import unnamed.getOrKey

/**
 * Localized [String] of the trusted device channel name.
 *
 * @property wording A localized wording map; the key itself is returned when it has no entry.
 */
class TrustedDeviceChannelName(private val wording: Map<String, String>) {

    /**
     * The lookup runs on every call; nothing is cached here.
     */
    fun execute(): String = wording.getOrKey("trusted_device_channel_name")
}

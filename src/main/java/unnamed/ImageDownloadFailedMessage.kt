/*
 * Returns the image-download-failure text from an injected wording map through a fixed key.
 */
package unnamed

import unnamed.getOrKey

public class ImageDownloadFailedMessage(private val wording: kotlin.collections.Map<String, String>) {
public fun execute(): String = wording.getOrKey("rdoc_image_download_failed")

private companion object
}

/*
 * Finds which associated car sent an 11-byte advertisement. parseAdvertisedData splits the data
 * into a 3-byte expected prefix and a padded salt. findMatchingCar then calls computeHmac
 * (HMAC-SHA256) with each car's identification key over that salt, in list order, and returns the
 * first car whose first 3 HMAC bytes equal the prefix, or null.
 */
package unnamed

import javax.crypto.Mac
import javax.crypto.SecretKey

object CarAdvertisementMatcher {
    fun computeHmac(input: ByteArray, secretKey: SecretKey): ByteArray {
        val sha256: javax.crypto.Mac = Mac.getInstance("HmacSHA256")
        sha256.init(secretKey)
        val hash: ByteArray = sha256.doFinal(input)
        return hash
    }

    fun findMatchingCar(advertisedData: ByteArray, associatedCars: List<AssociatedCar>): AssociatedCar? {
        val (paddedSalt, truncatedExpected) = parseAdvertisedData(advertisedData)
        for (car in associatedCars) {
            val hmacSalt = computeHmac(paddedSalt, car.identificationKey)
            // HMAC-SHA256 yields 32 bytes, and only the first 3 are compared with the advertised
            // prefix.
            val truncatedHmac = hmacSalt.copyOf(3)
            if (truncatedHmac.contentEquals(truncatedExpected)) {
                Logger.log("PendingCarV2Reconnection", "${car.deviceId} generated matching HMAC for advertised salt.")
                return car
            }
        }
        Logger.log("PendingCarV2Reconnection", "No associated car matched advertised data. Returning null.")
        return null
    }

    // Advertised data is 3 bytes of truncated HMAC followed by 8 bytes of salt, padded to 16 bytes.
    private fun parseAdvertisedData(data: ByteArray): PaddedSaltAndTruncatedHmac {
        // Any other length throws IllegalArgumentException before any car is tried.
        require(data.size == 11) {
            "Expect data size to be 11; actual ${data.size}."
        }
        val truncatedHmac = data.copyOfRange(0, 3)
        val obfuscatedSalt = data.copyOfRange(3, 11)
        // copyOf(16) appends 8 zero bytes, so every car's HMAC is computed over the same 16-byte
        // input.
        val paddedSalt = obfuscatedSalt.copyOf(16)
        return PaddedSaltAndTruncatedHmac(paddedSalt, truncatedHmac)
    }
}

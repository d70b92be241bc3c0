package unnamed

import android.util.Base64
import com.gigya.android.sdk.api.GigyaApiResponse
import io.reactivex.functions.Function
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.RSAPublicKeySpec

/**
 * The RSA key that signs the account's id tokens, from the JSON web key the sign-in service
 * publishes (modulus n, exponent e, both base64url).
 */
class PublicKeyMapper : Function<GigyaApiResponse, PublicKey> {
    override fun apply(response: GigyaApiResponse): PublicKey {
        val modulus = BigInteger(1, decode(response.getField("n", String::class.java)))
        val exponent = BigInteger(1, decode(response.getField("e", String::class.java)))
        return KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(modulus, exponent))
    }

    private fun decode(value: String?): ByteArray =
        Base64.decode(value.orEmpty(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

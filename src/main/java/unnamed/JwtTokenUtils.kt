/*
 * Checks whether a JWT's expiry is still far enough ahead, by splitting the token at its periods,
 * Base64URL-decoding the payload and reading it as a TokenModel through Moshi. The signature is
 * never checked. isTokenValid calls parseBody and turns any exception it throws into false.
 */
package unnamed

import com.pelderio.shared.utils.MoshiUtils
import com.pelderio.shared.utils.models.TokenModel

import io.jsonwebtoken.MalformedJwtException
import io.jsonwebtoken.impl.TextCodec
import io.jsonwebtoken.lang.Assert
import io.jsonwebtoken.lang.Strings

import java.util.concurrent.TimeUnit

object JwtTokenUtils {

    @JvmStatic
    fun isTokenValid(token: String?, serverOffset: Long): Boolean {
        return try {
            token?.let {
                // Current time in epoch seconds, corrected by the given offset.
                val currentTime: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - serverOffset
                // The token passes only when exp is more than 300 seconds past the
                // offset-corrected time. Example: exp 1000 and now 700 leave 300, which gives
                // false. A missing exp also gives false.
                parseBody(token)?.exp?.let { it.toLong() - currentTime > 300 } ?: false
            } ?: false
        } catch (e: Exception) {
            return false
        }
    }

    @JvmStatic
    fun parseBody(jwt: String): TokenModel? {
        Assert.hasText(jwt, "JWT String argument cannot be null or empty.")

        var base64UrlEncodedBody: String? = null
        var delimiterCount = 0

        val sb = StringBuilder(128)

        // The text between the first and second period becomes the body. After the loop, the part
        // following the last period is left in sb and never read.
        for (i in jwt.toCharArray()) {
            if (i == '.') {
                // Strings.clean trims the segment and returns null when it is empty, so a blank
                // payload leaves the body null and triggers the error below.
                val t = Strings.clean(sb)
                if (t != null && delimiterCount == 1)
                    base64UrlEncodedBody = t.toString()
                delimiterCount++
                sb.setLength(0)
            } else {
                sb.append(i)
            }
        }

        if (delimiterCount != 2) {
            throw MalformedJwtException("JWT strings must contain exactly 2 period characters. Found: $delimiterCount")
        }
        if (base64UrlEncodedBody == null) {
            throw MalformedJwtException("JWT string '${jwt}' is missing a body/payload.")
        }

        val payload = TextCodec.BASE64URL.decodeToString(base64UrlEncodedBody)

        // Only a payload that starts with '{' and ends with '}' is parsed as JSON. Any other
        // payload gives null.
        return if (payload[0] == '{' && payload[payload.length - 1] == '}') {
            return MoshiUtils.fromJson(TokenModel::class.java, payload)
        } else {
            null
        }
    }

}

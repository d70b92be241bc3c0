package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * A virtual key token (a compact JWS) split into its decoded parts: header, payload and signature,
 * and, for a token that carries the car's certificate, the extension and the certificate between
 * header and payload. The compact form is the base64url parts joined by dots.
 */
public final class JwtToken {
    public byte[] header;
    public byte[] extension;
    public byte[] certificate;
    public byte[] payload;
    public byte[] signature;

    /** Reads "header.payload.signature" or "header.extension.certificate.payload.signature". */
    public static JwtToken decode(String compact) {
        if (compact == null) {
            throw new IllegalArgumentException("no token");
        }
        String[] parts = compact.split("\\.", -1);
        if (parts.length != 3 && parts.length != 5) {
            throw new IllegalArgumentException("a token has 3 or 5 parts, not " + parts.length);
        }
        JwtToken token = new JwtToken();
        int i = 0;
        token.header = part(parts[i++]);
        if (parts.length == 5) {
            token.extension = part(parts[i++]);
            token.certificate = part(parts[i++]);
        }
        token.payload = part(parts[i++]);
        token.signature = part(parts[i]);
        return token;
    }

    public String encode() {
        StringBuilder compact = new StringBuilder(text(header));
        if (certificate != null) {
            compact.append('.').append(text(extension)).append('.').append(text(certificate));
        }
        return compact.append('.').append(text(payload)).append('.').append(text(signature)).toString();
    }

    private static byte[] part(String text) {
        // Base64.decode throws IllegalArgumentException for bad base64, as decode's callers expect.
        return Base64.decode(text.getBytes(StandardCharsets.US_ASCII), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

/*
 * Signs bytes under a JWS header, yielding a Base64URL value or throwing JOSEException.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.util.Base64URL;

public interface JwsSigner
{

	Base64URL sign(final JWSHeader header, final byte[] array) throws JOSEException;
}

/*
 * Signs JWS input with an EC private key and turns the DER-encoded ECDSA signature from the JCA
 * into a fixed-width R then S concatenation. The constructor picks the one allowed algorithm from
 * the key's curve and requires an EC key. sign then rejects any header algorithm outside that set
 * and signs the input. It derives a minimum half-width from the algorithm, parses the DER SEQUENCE
 * of two INTEGERs, strips leading zeros, and right-aligns R and S into equal halves.
 */
package unnamed;

import com.nimbusds.jose.ActionRequiredForJWSCompletionException;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.util.Base64URL;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Collections;
import java.util.Set;

public final class ECDSASigner extends EcdsaProvider implements JwsSigner {
    public final PrivateKey privateKey;
    /**
     * Option set checked by sign; the constructor sets it to an empty set.
     */
    public final Set<SignerOption> criticalHeaders;

    public ECDSASigner(PrivateKey privateKey, Curve curve) throws JOSEException {
        // The superclass gets a one-element set, so this signer accepts only the algorithm matched
        // to its curve.
        super(Collections.singleton(algorithmFor(curve)));
        JWSAlgorithm algorithmFor = algorithmFor(curve);
        if (!SUPPORTED_ALGORITHMS.contains(algorithmFor)) {
            throw new JOSEException("Unsupported EC DSA algorithm: " + algorithmFor);
        }
        if (!"EC".equalsIgnoreCase(privateKey.getAlgorithm())) {
            throw new IllegalArgumentException("The private key algorithm must be EC");
        }
        this.privateKey = privateKey;
        this.criticalHeaders = Collections.emptySet();
    }

    /**
     * Maps each of four curve constants to one algorithm constant; null and any other curve throw
     * JOSEException.
     */
    private static JWSAlgorithm algorithmFor(Curve ecKeyCurve) throws JOSEException {
        if (ecKeyCurve == null) {
            throw new JOSEException("The EC key curve is not supported, must be P-256, P-384 or P-521");
        }
        JWSAlgorithm jWSAlgorithm;
        if (Curve.a.equals(ecKeyCurve)) {
            jWSAlgorithm = JWSAlgorithm.h;
        } else if (Curve.b.equals(ecKeyCurve)) {
            jWSAlgorithm = JWSAlgorithm.i;
        } else if (Curve.d.equals(ecKeyCurve)) {
            jWSAlgorithm = JWSAlgorithm.j;
        } else if (Curve.e.equals(ecKeyCurve)) {
            jWSAlgorithm = JWSAlgorithm.k;
        } else {
            throw new JOSEException("Unexpected curve: " + ecKeyCurve);
        }
        return jWSAlgorithm;
    }

    @Override
    public final Base64URL sign(JWSHeader header, byte[] signingInput) throws JOSEException {
        byte[] signature;
        JcaContext jcaContext = this.jcaContext;
        JWSAlgorithm alg = (JWSAlgorithm) header.a();
        if (this.algorithms.contains(alg)) {
            Signature signer;
            try {
                signer = JwsUtils.signatureFor(alg, jcaContext.provider);
                // Falls back to a new SecureRandom when the context supplies none.
                signer.initSign(this.privateKey, jcaContext.secureRandom != null ? jcaContext.secureRandom : new SecureRandom());
                if (Preconditions.containsInstanceOf(UserAuthenticationRequired.class, this.criticalHeaders)) {
                    throw new ActionRequiredForJWSCompletionException("Authenticate user to complete signing", UserAuthenticationRequired.INSTANCE, new AuthPrompt());
                }
                signer.update(signingInput);
                signature = signer.sign();
            } catch (InvalidKeyException | SignatureException e) {
                throw new JOSEException(e.getMessage(), e);
            }
            int ecCurveParamLength;
            JWSAlgorithm headerAlg = (JWSAlgorithm) header.a();
            // Half of this length is the minimum width of each of R and S in the output; for 64,
            // each is padded to at least 32 bytes.
            if (headerAlg.equals(JWSAlgorithm.h) || headerAlg.equals(JWSAlgorithm.i)) {
                ecCurveParamLength = 64;
            } else if (headerAlg.equals(JWSAlgorithm.j)) {
                ecCurveParamLength = 96;
            } else if (headerAlg.equals(JWSAlgorithm.k)) {
                ecCurveParamLength = 132;
            } else {
                throw new JOSEException(FragmentInjector.unsupportedAlgorithm(headerAlg, (Set) SUPPORTED_ALGORITHMS));
            }
            // DER-encoded ECDSA signature must start with a SEQUENCE tag
            if (signature.length < 8 || signature[0] != 48) {
                throw new JOSEException("Invalid ECDSA signature format");
            }
            int offset;
            // A positive second byte is a short-form SEQUENCE length, so the content starts at
            // index 2. The value 0x81 means one length byte follows, so the content starts at 3.
            // Other length forms are rejected.
            if (signature[1] > (byte) 0) {
                offset = 2;
            } else if (signature[1] == -127) {
                offset = 3;
            } else {
                throw new JOSEException("Invalid ECDSA signature format");
            }
            // The byte at offset is R's INTEGER tag and the next byte is its length; the loop
            // leaves rDigits as the count of R bytes after its leading zeros.
            int rLength = signature[offset + 1];
            int rDigits;
            // skip leading zero bytes of R
            for (rDigits = rLength; rDigits > 0 && signature[(offset + 2) + rLength - rDigits] == (byte) 0; rDigits--) {
            }
            // S's tag comes right after R's two header bytes and its rLength content bytes.
            int sOffset = (offset + 2) + rLength;
            byte sLength = signature[sOffset + 1];
            int sDigits;
            // skip leading zero bytes of S
            for (sDigits = sLength; sDigits > 0 && signature[(sOffset + 2) + sLength - sDigits] == (byte) 0; sDigits--) {
            }
            // Each half is as wide as the longer of R and S, and never narrower than half the
            // algorithm length.
            int R_LENGTH = Math.max(Math.max(rDigits, sDigits), ecCurveParamLength / 2);
            // Index offset-1 is the SEQUENCE length byte in both forms, and it must equal the
            // number of bytes that follow it.
            int arraySize = signature[offset - 1] & 0xff;
            if (arraySize == signature.length - offset) {
                // Adding 4 counts the tag and length bytes of both INTEGERs, so the sum must equal
                // the SEQUENCE length, and both tags must be 2, the INTEGER tag.
                rLength += 4;
                if (arraySize == rLength + sLength && signature[offset] == (byte) 2 && signature[sOffset] == (byte) 2) {
                    int concatLength = R_LENGTH * 2;
                    byte[] concatSignature = new byte[concatLength];
                    // Example for length 64 with a 33-byte R (leading zero) and a 32-byte S:
                    // offset is 2, rDigits 32, sOffset 37, R_LENGTH 32. R is copied from index 5
                    // to 0 and S from index 39 to 32, giving 64 bytes.
                    System.arraycopy(signature, sOffset - rDigits, concatSignature, R_LENGTH - rDigits, rDigits);
                    System.arraycopy(signature, sOffset + 2 + sLength - sDigits, concatSignature, concatLength - sDigits, sDigits);
                    return Base64URL.c(concatSignature);
                }
            }
            throw new JOSEException("Invalid ECDSA signature format");
        }
        // Reached when the header names an algorithm this signer was not built for.
        throw new JOSEException(FragmentInjector.unsupportedAlgorithm(alg, (Set) this.algorithms));
    }
}

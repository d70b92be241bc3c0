// Stand-in for the SRP module (com.dortevo.renault.srploaderapp.SrpModuleAPI: JNI bindings of a native
// library that is not in the tree). A plain SRP-6a client (RFC 5054 2048-bit group, g = 2, SHA-256,
// upper-case hex strings): enroll gives the salt and verifier of an identity and PIN, genA a new
// client public value, genProof the client proof M1 for the server's salt and B. The proof also
// covers the order text the caller passes (the VIN and the service order), so it holds for that
// request only: M1 = H(H(N) xor H(g) | H(I) | s | A | B | K | order), with K = H(S). Like the native
// library, the client secret of the last genA is kept for the process and used by the next genProof.
package com.dortevo.renault.srploaderapp;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SrpModuleAPI {
    private static final BigInteger N = new BigInteger(
            "AC6BDB41324A9A9BF166DE5E1389582FAF72B6651987EE07FC3192943DB56050A37329CBB4A099ED8193E0757767A13DD52312AB4B03310D"
            + "CD7F48A9DA04FD50E8083969EDB767B0CF6095179A163AB3661A05FBD5FAAAE82918A9962F0B93B855F97993EC975EEAA80D740ADBF4FF74"
            + "7359D041D5C33EA71D281E446B14773BCA97B43A23FB801676BD207A436C6481F1D2B9078717461A5B9D32E688F87748544523B524B0D57D"
            + "5EA77A2775D2ECFA032CFBDBF52FB3786160279004E57AE6AF874E7303CE53299CCC041C7BC308D82A5698F3A8D0C38271AE35F8E9DBFBB6"
            + "94B5C803D89F7AE435DE236D525F54759B65E372FCD68EF20FA7111F9E4AFF73", 16);
    private static final BigInteger G = BigInteger.valueOf(2);
    private static final SecureRandom RANDOM = new SecureRandom();

    private static BigInteger clientSecret;
    private static BigInteger clientPublic;

    /** The salt and the verifier of the identity and PIN, as {salt, verifier}. */
    public String[] JAVA_SRPenrollJNI(String identity, String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        BigInteger verifier = G.modPow(privateKey(salt, identity, password), N);
        return new String[]{hex(salt), verifier.toString(16).toUpperCase()};
    }

    /** A new client public value A = g^a (a random), kept with its secret for the next proof. */
    public String JAVA_SRPgenAJNI() {
        BigInteger a;
        do {
            a = new BigInteger(256, RANDOM);
        } while (a.signum() == 0);
        synchronized (SrpModuleAPI.class) {
            clientSecret = a;
            clientPublic = G.modPow(a, N);
            return clientPublic.toString(16).toUpperCase();
        }
    }

    /** The client proof M1 for the server's salt and B, over the given order text. */
    public String JAVA_SRPgenProofJNI(String saltHex, String bHex, String order, String identity, String password) {
        BigInteger a;
        BigInteger aPublic;
        synchronized (SrpModuleAPI.class) {
            if (clientSecret == null) {
                throw new IllegalStateException("JAVA_SRPgenAJNI must run before the proof");
            }
            a = clientSecret;
            aPublic = clientPublic;
        }
        byte[] salt = unhex(saltHex);
        BigInteger b = new BigInteger(bHex, 16);
        if (b.mod(N).signum() == 0) {
            throw new IllegalArgumentException("B mod N is zero");
        }
        BigInteger u = new BigInteger(1, hash(pad(aPublic), pad(b)));
        BigInteger k = new BigInteger(1, hash(N.toByteArray(), pad(G)));
        BigInteger x = privateKey(salt, identity, password);
        BigInteger base = b.subtract(k.multiply(G.modPow(x, N))).mod(N);
        BigInteger secret = base.modPow(a.add(u.multiply(x)), N);
        byte[] key = hash(pad(secret));
        byte[] hn = hash(N.toByteArray());
        byte[] hg = hash(pad(G));
        for (int i = 0; i < hn.length; i++) {
            hn[i] ^= hg[i];
        }
        byte[] proof = hash(hn, hash(identity.getBytes(StandardCharsets.UTF_8)), salt, pad(aPublic), pad(b), key,
                order.getBytes(StandardCharsets.UTF_8));
        return hex(proof);
    }

    private static BigInteger privateKey(byte[] salt, String identity, String password) {
        byte[] inner = hash((identity + ":" + password).getBytes(StandardCharsets.UTF_8));
        return new BigInteger(1, hash(salt, inner));
    }

    private static byte[] pad(BigInteger value) {
        int length = (N.bitLength() + 7) / 8;
        byte[] raw = value.toByteArray();
        byte[] out = new byte[length];
        int copy = Math.min(raw.length, length);
        System.arraycopy(raw, raw.length - copy, out, length - copy, copy);
        return out;
    }

    private static byte[] hash(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            builder.append(Character.toUpperCase(Character.forDigit((value >> 4) & 0xF, 16)));
            builder.append(Character.toUpperCase(Character.forDigit(value & 0xF, 16)));
        }
        return builder.toString();
    }

    private static byte[] unhex(String text) {
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}

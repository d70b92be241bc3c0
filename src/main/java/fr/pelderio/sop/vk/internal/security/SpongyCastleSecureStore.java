/*
 * Manages device keys. Asymmetric "smartphone" keys and imported symmetric "device" keys live in
 * the Android KeyStore, except EC decryption key pairs, which live in a SpongyCastle BKS store.
 * With them the class signs JWS tokens, publishes public keys as a signed JWK set, decrypts RSA
 * data, computes truncated HMAC and CMAC values and derives a key by ECDH. Aliases from
 * deviceKeyAlias and smartphoneKeyAlias link the methods: createKey or generateSpKey must make a
 * smartphone key before getPublicJwk, signToken, cryptData or loadKeyBytes can find it, and
 * storeKey must import a device key before sealData or wrapKey can use it. Many public methods are
 * synchronized on the instance and log errors, returning null, false or a placeholder token
 * instead of throwing.
 */
package fr.pelderio.sop.vk.internal.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.util.JSONObjectUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import net.minidev.json.JSONObject;

import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.x509.X509V3CertificateGenerator;

import unnamed.CmacGenerator;
import unnamed.CryptoKeyHolder;
import unnamed.JwsUtils;
import unnamed.KeyDerivation;

/**
 * A {@link SecureStore} based on SpongyCastle and the Android KeyStore.
 */
public final class SpongyCastleSecureStore extends SecureStore {

	static {
		// Runs once when the class loads, so the "SC" provider is registered before any
		// constructor looks it up.
		addSpongyCastleProvider();
	}

	/**
	 * Software key store from the SC provider, which this class uses only for EC decryption key
	 * pairs made by generateSpKey; it is loaded empty and nothing in this class writes it to a
	 * stream, so its entries last only as long as this instance.
	 */
	public final KeyStore bksStore;
	/**
	 * Handle on the Android KeyStore, holding every other smartphone key pair and the imported
	 * device secret keys.
	 */
	public final KeyStore androidKeyStore;

	/** key algorithms for encryption */
	public static final SecureStore.Algo[] ENCRYPTION_ALGOS = new SecureStore.Algo[]{
			SecureStore.Algo.ALGO_ENC_RSA_2048_PKCS1v5,
			SecureStore.Algo.ALGO_ENC_EC_256};

	/** key algorithms for signature */
	public static final SecureStore.Algo SIGNING_ALGO = Algo.ALGO_SIG_EC_256;

	private static void addSpongyCastleProvider() {
		BouncyCastleProvider bcp = new BouncyCastleProvider();
		// Security.insertProviderAt does nothing if a provider with the same name is already
		// installed.
		Security.insertProviderAt(bcp, 10);

		Provider androidKeyStore = Security.getProvider("AndroidKeyStore");
		// Removing first is needed because insertProviderAt will not move an installed provider;
		// at position 1 it becomes the first choice for getInstance calls that name no provider,
		// such as the Cipher and Mac lookups below.
		Security.removeProvider("AndroidKeyStore");
		Security.insertProviderAt(androidKeyStore, 1);
	}

	public SpongyCastleSecureStore() {
		try {
			bksStore = KeyStore.getInstance("bks", Security.getProvider("SC"));
			// Loading with null creates an empty BKS store; for the Android KeyStore it opens the
			// keys already on the device.
			bksStore.load(null);
			androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
			androidKeyStore.load(null);

		} catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
			logError("Cannot initialize android KeyStore: " + e);
			// Any failure aborts construction, so a built instance always has both stores loaded.
			throw new RuntimeException("Cannot instantiate SecureStoreSpongyCastle");
		}
	}

	/** keys alias naming */

	public static String deviceKeyAlias(final long keyId) {
		// Example: keyId 5 gives an alias ending in ".DEVICE_KEY.5"; storeKey, sealData, wrapKey
		// and deleteKey all use this alias, so a second storeKey for the same id replaces the
		// first key.
		return "fr.pelderio.sop.vk.M.DEVICE_KEY." + keyId;
	}

	public static String smartphoneKeyAlias(final long keyId, final SecureStore.Algo algo) {
		// Example: keyId 0 gives ".SMARTPHONE_KEY.0." followed by algo.toString(); since the
		// algorithm is part of the alias, each algorithm has its own key for the same id.
		return "fr.pelderio.sop.vk.M.SMARTPHONE_KEY." + keyId + "." + algo.toString();
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized byte[] cryptData(final int keyIndex, final SecureStore.Algo algo, final byte[] cuid, final int cuidOff, final int cuidLen) {
		// Only support RSA for key id
		if (algo != Algo.ALGO_ENC_RSA_2048_PKCS1v5 && algo != Algo.ALGO_ENC_RSA_2048_OAEP) {
			// Rejected before any key store access, so the EC algorithms never reach the Cipher
			// below.
			throw new IllegalArgumentException(algo + " is not supported");
		}
		byte[] encodedParameters = null;
		try {
			// A missing alias yields null, which fails the instanceof test and makes the method
			// return null.
			final Key key = androidKeyStore.getKey(smartphoneKeyAlias(keyIndex, algo), null);
			if (key instanceof PrivateKey) {
				final Cipher cipher = Cipher.getInstance(algo.algo);
				cipher.init(Cipher.DECRYPT_MODE, key);
				// Decrypts only the cuidLen bytes starting at cuidOff; a padding or key error is
				// logged and null is returned.
				encodedParameters = cipher.doFinal(cuid, cuidOff, cuidLen);
			}
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException
				| NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
			logError("cryptData: " + e);
		}
		return encodedParameters;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void deleteKey(final long keyId) {
		try {
			// Removes only the device key for this id; smartphone keys are left alone.
			androidKeyStore.deleteEntry(deviceKeyAlias(keyId));
		} catch (KeyStoreException e) {
			logError("deleteDeviceKey: " + e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] wrapKey(final long keyId, final byte[] saltKpac, final byte[] seed, final byte[] diversifier, final byte[] caIdentifier) {
		byte[] macResult = null;
		JwsUtils.logBytes(saltKpac);
		try {
			final KeyStore.Entry entry = androidKeyStore.getEntry(deviceKeyAlias(keyId), null);
			if (entry instanceof KeyStore.SecretKeyEntry) {
				final CmacGenerator cmacGen = new CmacGenerator();
				cmacGen.key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
				cmacGen.buffer = new ByteArrayOutputStream();
				// The MAC input is saltKpac, seed, diversifier and caIdentifier concatenated in
				// that order; a null array throws NullPointerException, which is not caught here.
				cmacGen.buffer.write(saltKpac, 0, saltKpac.length);
				cmacGen.buffer.write(seed, 0, seed.length);
				cmacGen.buffer.write(diversifier, 0, diversifier.length);
				cmacGen.buffer.write(caIdentifier, 0, caIdentifier.length);
				final byte[] macBlock = cmacGen.generate();
				// Keeps the first 8 bytes of the MAC; if fewer came back, Arrays.copyOf pads with
				// zeros.
				macResult = Arrays.copyOf(macBlock, 8);
			}
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
			logError("generate cmac: " + e);
		}
		return macResult;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] loadKeyBytes(final int label, final String carPuk) {
		byte[] mKey = null;
		try {
			// Reads the EC decryption private key for this label from the BKS store; if createKey
			// has not made it on this instance, the method returns null.
			final KeyStore.Entry entry_smartphone_EC = bksStore.getEntry(smartphoneKeyAlias(label, Algo.ALGO_ENC_EC_256), null);
			if (entry_smartphone_EC instanceof KeyStore.PrivateKeyEntry) {
				final PrivateKey smartPKey = ((KeyStore.PrivateKeyEntry) entry_smartphone_EC).getPrivateKey();
				// carPuk must be JSON text for an EC JWK; a parse failure is logged and null is
				// returned.
				final ECKey ecMKey = ECKey.parse(carPuk);

				// ECDH between the peer public key and this device's private key, through the SC
				// provider, gives the shared secret passed to the KDF.
				final SecretKey ec = ECDH.deriveSharedSecret(ecMKey.toECPublicKey(),
						smartPKey,
						Security.getProvider("SC")
				);
				//generate KDF
				final KeyDerivation keysHelper = new KeyDerivation();
				// The 7 bytes hold intToBytes(3) at offsets 0 to 3 and ASCII "kdf" at offsets 4 to
				// 6, so the two copies fill the array exactly.
				final byte[] Otherinfo = new byte[7];
				//counter = hex"00000003"
				System.arraycopy(CryptoKeyHolder.intToBytes(3), 0, Otherinfo, 0, 4);
				//AlgorithmIdentifier = ASCII("kdf")
				final byte[] algorithmIdentifier = "kdf".getBytes(StandardCharsets.US_ASCII);
				// The remaining deriveKey arguments are intToBytes(0) twice and intToBytes(0xb0),
				// where 0xb0 is 176; the encoded bytes of the derived key are returned.
				System.arraycopy(algorithmIdentifier, 0, Otherinfo, 4, 3);
				// PartyUInfo = hex"00000000"
				// PartyVInfo = hex"00000000"
				// keydatalen = hex"000000b0"
				mKey = keysHelper.deriveKey(ec, Otherinfo, CryptoKeyHolder.intToBytes(0), CryptoKeyHolder.intToBytes(0), CryptoKeyHolder.intToBytes(0xb0)).getEncoded();
			}
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException | ParseException | JOSEException e) {
			logError("generateDeviceKeyPassKey: " + e);
		}
		return mKey;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized byte[] sealData(final long keyId, final byte[] data, final int dataLen) {
		byte[] macResult = null;
		try {
			final KeyStore.Entry entry = androidKeyStore.getEntry(deviceKeyAlias(keyId), null);
			if (entry instanceof KeyStore.SecretKeyEntry) {
				// Works only with a device key imported by storeKey with isAction false, which
				// stores an HmacSHA256 key for signing.
				final Mac mac = Mac.getInstance("HmacSHA256");
				mac.init(((KeyStore.SecretKeyEntry) entry).getSecretKey());
				mac.update(data, 0, dataLen);
				macResult = mac.doFinal();
			}
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException | InvalidKeyException e) {
			logError("generate hmac: " + e);
		}
		// The 32-byte HMAC-SHA256 result is cut to its first 8 bytes; null means no key or a
		// logged error.
		return macResult != null ? Arrays.copyOfRange(macResult, 0, 8) : null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized String generateKey(final int keyId, final SecureStore.Algo algo, final HashMap otherInfo) {
		// The map becomes the JWS payload, signed with the smartphone key for keyId and algo.
		final JSONObject info = new JSONObject(otherInfo);
		try {
			return signToken(keyId, algo, info);
		} catch (JOSEException | UnrecoverableEntryException | NoSuchAlgorithmException | KeyStoreException e) {
			logError("generateSignedRequest: " + e);
		}
		// signToken returns this same string when it cannot sign, so callers see one value for
		// every failure.
		return "<empty token due to nested exception>";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized String signData(final SecureStore.Algo signingAlgo, final List encryptionAlgos) {
		final List<JWK> jwKs = new ArrayList<>();
		final HashMap<String, Object> additionalProperties = new HashMap<>();
		try {
			// The cast is unchecked; a non-Algo element throws ClassCastException inside the loop,
			// which is caught below.
			for (SecureStore.Algo algo : (List<SecureStore.Algo>) encryptionAlgos) {
				jwKs.add(getPublicJwk(algo));
			}
			// The signing key goes last, so the set lists the encryption keys in input order
			// followed by the signing key.
			jwKs.add(getPublicJwk(signingAlgo));
			// Extra top-level member of the JWK set JSON, written next to its "keys" array.
			additionalProperties.put("mac", "HmacSHA256");
			final JWKSet jwkSet = new JWKSet(jwKs, additionalProperties);
			final JSONObject info = new JSONObject(jwkSet.toJSONObject());
			// Always signs with key id 0, the only id createKey creates.
			return signToken(0, signingAlgo, info);
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
			logError("generateSpInfoToken (keystore): " + e);
		} catch (JOSEException e) {
			logError("generateSpInfoToken (jwt): " + e);
		} catch (ClassCastException | IllegalArgumentException e) {
			// getPublicJwk throws IllegalArgumentException for a missing key or unsupported
			// algorithm, which lands here; the IllegalStateException it throws for builder
			// failures is not caught.
			logError("generateSpInfoToken (privateKey): " + e);
		}
		return "<empty token due to nested exception>";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void createKey(final SecureStore.Algo algo) {
		// Every smartphone key this method makes or checks uses id 0.
		final long keyId = 0;// only key id 0 is used
		final String alias = smartphoneKeyAlias(keyId, algo);
		try {
			// EC decryption keys live in the BKS store, so their presence is checked there and not
			// in the Android KeyStore.
			if(algo.purpose==KeyProperties.PURPOSE_DECRYPT && "EC".equals(algo.kg_name)) {
				final KeyStore.Entry ecEntry = bksStore.getEntry(alias, null);
				if(!(ecEntry instanceof KeyStore.PrivateKeyEntry)) {
					// A missing or non-private entry is generated fresh and the method ends.
					generateSpKey(keyId, algo);
					return;
				}
				// An existing entry is never replaced; the rest of this branch only reads it.
				final PrivateKey key = ((KeyStore.PrivateKeyEntry) ecEntry).getPrivateKey();
				final KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), Security.getProvider("SC"));
				final KeyInfo keyInfo;
				try {
					if( !(key instanceof java.security.interfaces.ECKey) ) {
						keyInfo = factory.getKeySpec(key, KeyInfo.class);
						keyInfo.isInsideSecureHardware();
					}
				} catch (InvalidKeySpecException e) {
					return;
				}
			} else {
				// Other algorithms are looked up by alias in the Android KeyStore, and an existing
				// key is reused.
				if(!androidKeyStore.containsAlias(alias)) {
					generateSpKey(keyId, algo);
				}
			}
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e ) {
			// Errors are only logged, so a caller cannot tell whether the key now exists;
			// getPublicJwk would then throw IllegalArgumentException.
			logError("generateSpKeyIfNeeded: " + e);
		}
	}

	/** Parses the JWS and returns the integer held in its header, or -1 if it cannot be parsed. */
	@Override
	public int getKeyIndex(final String data) {
		final JWSObject jwsObj;

		try {
			jwsObj = JWSObject.parse(data);
		} catch (ParseException e) {
			e.toString();
			return -1;
		}

		try {
			// A header with no key ID gives parseInt(null), which throws NumberFormatException and
			// yields -1; signToken writes the id in decimal, so its tokens parse back.
			return Integer.parseInt(jwsObj.getHeader().getKeyID());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	@Override
	public List<SecureStore.Algo> getAlgorithms() {
		// Lists only the encryption algorithms, not SIGNING_ALGO; Arrays.asList returns a
		// fixed-size list backed by the array.
		return Arrays.asList(ENCRYPTION_ALGOS);
	}

	@Override
	public synchronized void storeKey(final long keyLabel, final byte[] keyData, boolean isAction) {
		try {
			// isAction picks an AES key, otherwise an HmacSHA256 key; both go under the same
			// device alias.
			final SecretKeySpec keySpec = new SecretKeySpec(keyData, (isAction ? "AES" : "HmacSHA256"));
			if(isAction) {
				// The AES key may only encrypt, in ECB mode with no padding and no randomization,
				// which allows deterministic block encryption without an IV.
				androidKeyStore.setEntry(
						deviceKeyAlias(keyLabel),
						new KeyStore.SecretKeyEntry(keySpec),
						new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT)
								.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
								.setBlockModes(KeyProperties.BLOCK_MODE_ECB)
								.setRandomizedEncryptionRequired(false).build()
				);
			} else {
				// The HMAC key may only sign, which is what sealData's Mac needs.
				androidKeyStore.setEntry(
						deviceKeyAlias(keyLabel),
						new KeyStore.SecretKeyEntry(keySpec),
						new KeyProtection.Builder(KeyProperties.PURPOSE_SIGN).build()
				);
			}
		} catch (KeyStoreException e) {
			logError("storeDeviceKey: " + e);
		}
	}

	/**
	 * Verifies the signature of message with a public key and a signing algorithm.
	 *
	 * @param carPuk           the JWK public key encoded as a String.
	 * @param tokenBytes       the raw bytes of the JWS to verify the signature.
	 * @param tokenOffset      the position in raw bytes of the JWS.
	 * @param tokenLen         the JWS length.
	 * @param signatureOffset  the position in raw bytes of the signature.
	 * @param signatureLen     the signature length.
	 * @return true if it's a match
	 */
	@Override
	public synchronized boolean verifySignature(final String carPuk, final byte[] tokenBytes, final int tokenOffset, final int tokenLen,
	                                            final int signatureOffset, final int signatureLen) {
		boolean isVerified = false;
		JWK pukJWK;
		try {
			pukJWK = JWK.parse(JSONObjectUtils.parse(carPuk, -1));
		} catch (ParseException e) {
			logError("carPuk jwk parse error: " + e);
			return false;
		}
		// SHA256withRSA is PKCS#1 v1.5 with SHA-256, matching the RS256 tokens signToken makes.
		if (pukJWK instanceof RSAKey) {
			final RSAKey rsaKey = (RSAKey) pukJWK;
			try {
				final Signature sig = Signature.getInstance("SHA256withRSA");
				sig.initVerify(rsaKey.toRSAPublicKey());
				sig.update(tokenBytes, tokenOffset, tokenLen);
				isVerified = sig.verify(tokenBytes, signatureOffset, signatureLen);
			} catch (NoSuchAlgorithmException | InvalidKeyException | JOSEException | SignatureException e) {
				logError("verifyRSA: " + e);
			}
		} else if (pukJWK instanceof ECKey) {
			final ECKey ecKey = (ECKey) pukJWK;
			try {
				// The JCA SHA256withECDSA engine expects a DER-encoded signature, so the bytes at
				// signatureOffset must be in that form.
				final Signature signature = Signature.getInstance("SHA256withECDSA");
				signature.initVerify(ecKey.toECPublicKey());
				signature.update(tokenBytes, tokenOffset, tokenLen);
				isVerified = signature.verify(tokenBytes, signatureOffset, signatureLen);
			} catch (NoSuchAlgorithmException | InvalidKeyException | JOSEException | SignatureException e) {
				logError("verifyEC: " + e);
			}
		} else {
			logError("carPuk format not supported");
		}

		// Stays false on a parse error, an unsupported key type, any verification error or a
		// mismatch.
		return isVerified;
	}

	public JWK getPublicJwk(final SecureStore.Algo algo) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
		final Certificate cert;
		// Same storage split as createKey: EC decryption keys come from the BKS store, all others
		// from the Android KeyStore.
		if(algo.purpose==KeyProperties.PURPOSE_DECRYPT && "EC".equals(algo.kg_name)) {
			final String alias = smartphoneKeyAlias(0, algo);
			final KeyStore.Entry ecEntry = bksStore.getEntry(alias, null);
			final KeyStore.PrivateKeyEntry entry;
			if (ecEntry != null && ecEntry instanceof KeyStore.PrivateKeyEntry) {
				entry = (KeyStore.PrivateKeyEntry) ecEntry;
			} else {
				entry = null;
			}
			if(entry!=null) {
				// The public key comes from the self-signed certificate that generateSpKey stores
				// with the private key.
				cert = entry.getCertificate();
			} else {
				cert = null;
			}
		} else {
			final String alias = smartphoneKeyAlias(0, algo);
			cert= androidKeyStore.getCertificate(alias);
		}
		final Key key= (cert == null)? null: cert.getPublicKey();
		if (key == null) {
			// A missing entry, certificate or public key all end here, with the alias in the
			// message.
			throw new IllegalArgumentException("Missing/Invalid key for:" + smartphoneKeyAlias(0, algo));
		}
		if ("RSA".equals(algo.kg_name)) {
			final RSAKey.Builder rb = new RSAKey.Builder((RSAPublicKey) key);
			// Tests the purpose bitmask: any encrypt or decrypt bit gives ENCRYPTION before sign
			// or verify is checked, and if neither bit is set no key use is written.
			if( (algo.purpose & (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT) )!=0) {
				rb.keyUse(KeyUse.ENCRYPTION);
			} else if ( (algo.purpose & (KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY) )!=0 ) {
				rb.keyUse(KeyUse.SIGNATURE);
			}
			try {
				return rb.build();
			} catch (IllegalArgumentException e) {
				// Rethrown as IllegalStateException, which signData's IllegalArgumentException
				// handler does not catch.
				throw new IllegalStateException(e.getMessage(), e);
			}
		} else if ("EC".equals(algo.kg_name) && "secp256r1".equals(algo.ec_curve_name)) {
			// Only secp256r1 maps to the P-256 JWK curve; other EC curves fall through to the
			// unsupported branch.
			final ECKey.Builder rb = new ECKey.Builder(Curve.P_256, (ECPublicKey) key);
			if( (algo.purpose & (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT) )!=0) {
				rb.keyUse(KeyUse.ENCRYPTION);
			} else if ( (algo.purpose & (KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY) )!=0 ) {
				rb.keyUse(KeyUse.SIGNATURE);
			}
			try {
				return rb.build();
			} catch (IllegalArgumentException e) {
				throw new IllegalStateException(e.getMessage(), e);
			}
		} else {
			throw new IllegalArgumentException("Do not support key:" + algo);
		}
	}

	public String signToken(final int keyID, final SecureStore.Algo algo, final JSONObject info) throws JOSEException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
		final String alias = smartphoneKeyAlias(keyID, algo);
		// Looks only in the Android KeyStore, so EC decryption keys in the BKS store are never
		// found and yield the placeholder.
		final Key key = androidKeyStore.getKey(alias, null);
		final JWSSigner signer;
		final JWSHeader header;

		if (!(key instanceof PrivateKey)) {
			return "<empty token due to nested exception>";
		}

		if ("RSA".equals(algo.kg_name)) {
			signer = new RSASSASigner((PrivateKey) key);
			final JWSHeader.Builder headerBuilder = new JWSHeader.Builder(JWSAlgorithm.RS256);
			// The key ID header is keyID in decimal, e.g. 0 becomes "0", which getKeyIndex reads
			// back.
			header = headerBuilder.keyID(String.valueOf(keyID)).build();
		} else if ("EC".equals(algo.kg_name) && "secp256r1".equals(algo.ec_curve_name)) {
			signer = new ECDSASigner((PrivateKey) key, Curve.P_256);
			final JWSHeader.Builder headerBuilder = new JWSHeader.Builder(JWSAlgorithm.ES256);
			header = headerBuilder.keyID(String.valueOf(keyID)).build();
		} else {
			logError("Key algo not supported for " + algo);
			return "<empty token due to nested exception>";
		}

		// serialize produces the compact header.payload.signature form after sign succeeds.
		final JWSObject jwsObject = new JWSObject(header, new Payload(info));
		jwsObject.sign(signer);
		return jwsObject.serialize();
	}

	public void generateSpKey(final long keyId, final SecureStore.Algo algo) {
		Calendar end = Calendar.getInstance();
		// End of the self-signed certificate's validity, 99 years from now.
		end.add(Calendar.YEAR, 99);

		try {
			// The Android KeyStore spec is built for every algorithm but used only in the else
			// branch; the SC branch ignores it.
			KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
					smartphoneKeyAlias(keyId, algo),
					algo.purpose)
					.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512);
			// A key_size of 0 leaves the provider's default size.
			if (algo.key_size != 0) {
				builder.setKeySize(algo.key_size);
			}
			if (algo.enc_padding != null) {
				builder.setEncryptionPaddings(algo.enc_padding);
			}
			if (algo.ec_curve_name != null) {
				builder.setAlgorithmParameterSpec(new ECGenParameterSpec(algo.ec_curve_name));
			}
			// EC decryption keys are made in software with the SC provider and kept in the BKS
			// store.
			if(algo.purpose==KeyProperties.PURPOSE_DECRYPT && "EC".equals(algo.kg_name)) {
				final KeyPairGenerator kpg = KeyPairGenerator.getInstance(algo.kg_name, Security.getProvider("SC"));
				kpg.initialize(new ECGenParameterSpec(algo.ec_curve_name));

				KeyPair kp = kpg.generateKeyPair();
				X509Certificate cert = null;

				final X509V3CertificateGenerator v3CertGen = new X509V3CertificateGenerator();
				v3CertGen.setSerialNumber(new BigInteger("123456789"));
				v3CertGen.setIssuerDN(new X500Principal("CN=test,O=renault"));
				v3CertGen.setNotBefore(new Date());
				v3CertGen.setNotAfter(end.getTime());
				v3CertGen.setSubjectDN(new X500Principal("CN=test,O=renault"));
				v3CertGen.setPublicKey(kp.getPublic());
				v3CertGen.setSignatureAlgorithm("SHA256WITHECDSA");

				// The certificate is signed with its own private key; PrivateKeyEntry requires a
				// certificate chain, and getPublicJwk reads the public key from it.
				cert = v3CertGen.generateX509Certificate(kp.getPrivate(),"SC");
				// Stored with no protection parameter, so later getEntry calls pass null as well.
				bksStore.setEntry(smartphoneKeyAlias(keyId, algo),
						new KeyStore.PrivateKeyEntry(kp.getPrivate(), new X509Certificate[] { cert }), null);
			} else {
				final KeyPairGenerator kpg = KeyPairGenerator.getInstance(algo.kg_name, "AndroidKeyStore");
				kpg.initialize(builder.build());
				// With the AndroidKeyStore provider, the pair is saved under the alias in the
				// spec, so the returned pair is not kept; later calls find it by alias.
				kpg.generateKeyPair();
			}
		} catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException
				| SignatureException | InvalidKeyException | KeyStoreException e) {
			// Any failure is only logged, leaving no key under the alias.
			logError("generateSpKey: " + e);
		}
	}

}

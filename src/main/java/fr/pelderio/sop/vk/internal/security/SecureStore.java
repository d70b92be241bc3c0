/*
 * Declares the abstract contract for key handling: key creation, generation, storage, loading and
 * deletion, plus signing, verification, encryption, wrapping and sealing. getInstance supplies one
 * lazily created SpongyCastleSecureStore as the shared implementation, and logError queues tagged
 * messages on VkLog.logQueue. Algo bundles the parameters for each supported algorithm.
 */
package fr.pelderio.sop.vk.internal.security;

import android.security.keystore.KeyProperties;
import android.util.Pair;

import fr.pelderio.sop.vk.internal.cloud.VkLog;

import java.util.HashMap;
import java.util.List;

public abstract class SecureStore {

	public static volatile SpongyCastleSecureStore instance;

	/**
	 * Double-checked locking: the volatile field allows the unlocked first check, and the second
	 * check under the class lock stops two threads from each creating a store.
	 */
	public static SecureStore getInstance() {
		if (instance == null)
			synchronized (SecureStore.class) {
				if (instance == null)
						instance = new SpongyCastleSecureStore();
			}
		return instance;
	}

	public abstract List<Algo> getAlgorithms();

	public abstract void createKey(Algo algo);

	public abstract boolean verifySignature(String keyAlias, byte[] signature, int offset, int len, int keyId, int algoId);

	public abstract String signData(Algo algo, List blobs);

    public abstract byte[] wrapKey(long keyId, byte[] key, byte[] macKey,
	    byte[] salt, byte[] mac);

    public abstract byte[] cryptData(int purpose, Algo algo, byte[] input,
	    int keyId, int algoId);

    public abstract String generateKey(int validDaysInFuture, Algo algo,
	    HashMap flags);

    public abstract void deleteKey(long keyId);

    public abstract int getKeyIndex(String keyAlias);

    public abstract byte[] sealData(long keyId, byte[] data, int format);

	public abstract byte[] loadKeyBytes(int keyId, String token);

    public abstract void storeKey(long keyId, byte[] key, boolean reload);

	/**
	 * The tag prefix and the "SecStoreError" key mark these entries inside VkLog.logQueue.
	 */
	public static void logError(String msg) {
		msg = "[SecureStoreSpongyCastle]" + msg;
		VkLog.logQueue.add(new Pair<>("SecStoreError", msg));
	}



	public static enum Algo {
		/**
		 * The RSA entries fix key_size at 2048 and leave the curve null. The EC entries leave
		 * key_size at 0 and name secp256r1 instead, so their size follows from the curve.
		 */
		ALGO_ENC_RSA_2048_OAEP("RSA", KeyProperties.PURPOSE_DECRYPT, 2048,
				"RSA/ECB/OAEPWithSHA-256AndMGF1Padding", "OAEPPadding", null),
		ALGO_ENC_RSA_2048_PKCS1v5("RSA", KeyProperties.PURPOSE_DECRYPT, 2048,
				"RSA/ECB/PKCS1Padding", "PKCS1Padding", null),
    /**
     * The EC encryption entry uses the bare "EC" transformation with no padding and the decrypt
     * purpose.
     */
    ALGO_ENC_EC_256("EC", KeyProperties.PURPOSE_DECRYPT,
	0, "EC", null, "secp256r1"),
    /**
     * This is the only entry with the sign purpose; it pairs SHA-256 hashing with ECDSA on
     * secp256r1.
     */
    ALGO_SIG_EC_256("EC", KeyProperties.PURPOSE_SIGN, 0, "SHA256withECDSA", null, "secp256r1");
		public final int key_size;
		public final int purpose;
		public final String algo;
		public final String enc_padding;
		public final String ec_curve_name;
		public final String kg_name;

		/**
		 * The constructor takes kg_name first, unlike the field order, so new entries must list
		 * the key-generator name before purpose and size.
		 */
		private Algo(String kg_name, int purpose, int key_size, String algo,
				String enc_padding, String ec_curve_name) {
			this.key_size = key_size;
			this.purpose = purpose;
			this.kg_name = kg_name;
			this.algo = algo;
			this.enc_padding = enc_padding;
			this.ec_curve_name = ec_curve_name;
		}
	}


}

package app.launch;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's Android Keystore (the "AndroidKeyStore" security provider the platform
 * installs in every app process; Robolectric's host has none). Key pairs asked for with a
 * KeyGenParameterSpec are made by the JDK's own providers and kept in memory under the spec's alias
 * for the life of the process, with a certificate that carries the public key; entries the app
 * stores are kept as given (their KeyProtection is not enforced).
 */
public final class AndroidKeyStoreStandIn extends Provider {
    static final String NAME = "AndroidKeyStore";
    static final Map<String, KeyStore.Entry> ENTRIES = new ConcurrentHashMap<>();
    static final Map<String, Date> CREATED = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "in-memory stand-in for the Android Keystore");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyPairGenerator.RSA", Rsa.class.getName());
        put("KeyPairGenerator.EC", Ec.class.getName());
    }

    /** Installs the provider, as the platform does when an app process starts. */
    public static void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    static void keep(String alias, KeyStore.Entry entry) {
        ENTRIES.put(alias, entry);
        CREATED.put(alias, new Date());
    }

    /** The device's key store: always loaded, nothing to read or write. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry e = ENTRIES.get(alias);
            if (e instanceof KeyStore.PrivateKeyEntry) return ((KeyStore.PrivateKeyEntry) e).getPrivateKey();
            if (e instanceof KeyStore.SecretKeyEntry) return ((KeyStore.SecretKeyEntry) e).getSecretKey();
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.Entry e = ENTRIES.get(alias);
            return e instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) e).getCertificateChain() : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyStore.Entry e = ENTRIES.get(alias);
            if (e instanceof KeyStore.PrivateKeyEntry) return ((KeyStore.PrivateKeyEntry) e).getCertificate();
            if (e instanceof KeyStore.TrustedCertificateEntry) return ((KeyStore.TrustedCertificateEntry) e).getTrustedCertificate();
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return CREATED.get(alias);
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            return ENTRIES.get(alias);
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protection) {
            keep(alias, entry);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (key instanceof PrivateKey) keep(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain));
            else if (key instanceof SecretKey) keep(alias, new KeyStore.SecretKeyEntry((SecretKey) key));
            else throw new KeyStoreException("unsupported key " + key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys are not supported by the Android Keystore");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            keep(alias, new KeyStore.TrustedCertificateEntry(cert));
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
            CREATED.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineGetKey(alias, null) != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return ENTRIES.get(alias) instanceof KeyStore.TrustedCertificateEntry;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, KeyStore.Entry> e : ENTRIES.entrySet()) {
                if (cert.equals(engineGetCertificate(e.getKey()))) return e.getKey();
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android Keystore cannot be written out");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** A pair made for the alias and key size of a KeyGenParameterSpec (read by name: the spec is the sandbox's class). */
    abstract static class Generator extends KeyPairGeneratorSpi {
        private final String algorithm;
        private int size;
        private String alias;

        Generator(String algorithm, int defaultSize) {
            this.algorithm = algorithm;
            this.size = defaultSize;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new InvalidParameterException("the Android Keystore needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int asked = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                if (asked > 0) size = asked;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException("not a KeyGenParameterSpec: " + params);
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) throw new IllegalStateException("not initialized with a KeyGenParameterSpec");
            for (Provider p : Security.getProviders("KeyPairGenerator." + algorithm)) {
                if (p instanceof AndroidKeyStoreStandIn) continue;
                try {
                    KeyPairGenerator jdk = KeyPairGenerator.getInstance(algorithm, p);
                    jdk.initialize(size);
                    KeyPair pair = jdk.generateKeyPair();
                    keep(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[] {new KeyCertificate(pair.getPublic())}));
                    return pair;
                } catch (java.security.GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
            throw new IllegalStateException("no " + algorithm + " key generator");
        }
    }

    public static final class Rsa extends Generator {
        public Rsa() {
            super("RSA", 2048);
        }
    }

    public static final class Ec extends Generator {
        public Ec() {
            super("EC", 256);
        }
    }

    /** The certificate of a generated pair: it carries the public key and is signed by it alone. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        @Override
        public void verify(PublicKey signer) throws SignatureException {
            if (!key.equals(signer)) throw new SignatureException("not signed by this key");
        }

        @Override
        public void verify(PublicKey signer, String sigProvider) throws SignatureException {
            verify(signer);
        }

        @Override
        public String toString() {
            return "certificate of " + key.getAlgorithm() + " key";
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }
    }
}

// Stand-in for the Android KeyStore (the platform's "AndroidKeyStore" JCA provider, which keeps keys in
// the device's secure hardware); Robolectric has none. A plain in-memory stand-in that lets the code
// run: KeyStore "AndroidKeyStore" keeps the entries it is given by alias for the process (keys in the
// clear), and KeyPairGenerator "RSA" / "EC" takes a KeyGenParameterSpec (read by reflection, as it may
// come from the Robolectric sandbox's class loader), makes the pair with SpongyCastle (the JDK's EC
// generator fails behind the sandbox's providers) and keeps it under the spec's alias with a self-signed
// certificate, as the platform does. A run that needs it registers it
// first: Security.addProvider(new AndroidKeyStoreProvider()) (LaunchMain does).
// The device's KeyStoreSpi (the platform's base class of every key store) keeps and gives a key entry
// with no password; the JVM's refuses it. The virtual key SDK keeps its EC key so, in SpongyCastle's
// BKS store: made, this stand-in registers SpongyCastle ("SC", unless one is in) with that store on
// the device's terms (Bks).
package app.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

import org.spongycastle.jcajce.provider.keystore.bc.BcKeyStoreSpi;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.x509.X509V3CertificateGenerator;

public final class AndroidKeyStoreProvider extends Provider {
    static final Map<String, KeyStore.Entry> ENTRIES = new ConcurrentHashMap<>();
    static final Map<String, Date> CREATED = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the Android KeyStore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
        put("KeyPairGenerator.EC", EcGenerator.class.getName());
        if (Security.getProvider("SC") == null) {
            Generator.SC.put("KeyStore.BKS", Bks.class.getName());
            Security.addProvider(Generator.SC);
        }
    }

    /** SpongyCastle's BKS store, keeping a private key entry given no password as the device does. */
    public static final class Bks extends BcKeyStoreSpi.Std {
        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protection) throws KeyStoreException {
            if (protection == null && entry instanceof KeyStore.PrivateKeyEntry) {
                engineSetKeyEntry(alias, ((KeyStore.PrivateKeyEntry) entry).getPrivateKey(), null, ((KeyStore.PrivateKeyEntry) entry).getCertificateChain());
            } else {
                super.engineSetEntry(alias, entry, protection);
            }
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) throws KeyStoreException,
                NoSuchAlgorithmException, UnrecoverableEntryException {
            if (protection == null && engineIsKeyEntry(alias) && engineGetKey(alias, null) instanceof PrivateKey) {
                return new KeyStore.PrivateKeyEntry((PrivateKey) engineGetKey(alias, null), engineGetCertificateChain(alias));
            }
            return super.engineGetEntry(alias, protection);
        }
    }

    static void keep(String alias, KeyStore.Entry entry) {
        ENTRIES.put(alias, entry);
        CREATED.put(alias, new Date());
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry e = ENTRIES.get(alias);
            return e instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) e).getPrivateKey()
                    : e instanceof KeyStore.SecretKeyEntry ? ((KeyStore.SecretKeyEntry) e).getSecretKey() : null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.Entry e = ENTRIES.get(alias);
            return e instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) e).getCertificateChain() : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyStore.Entry e = ENTRIES.get(alias);
            return e instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) e).getCertificate()
                    : e instanceof KeyStore.TrustedCertificateEntry ? ((KeyStore.TrustedCertificateEntry) e).getTrustedCertificate() : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return CREATED.get(alias);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (key instanceof PrivateKey) keep(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain));
            else if (key instanceof SecretKey) keep(alias, new KeyStore.SecretKeyEntry((SecretKey) key));
            else throw new KeyStoreException("unsupported key: " + key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            keep(alias, new KeyStore.TrustedCertificateEntry(cert));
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
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
            CREATED.remove(alias);
        }

        @Override
        public java.util.Enumeration<String> engineAliases() {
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
            return ENTRIES.get(alias) instanceof KeyStore.PrivateKeyEntry || ENTRIES.get(alias) instanceof KeyStore.SecretKeyEntry;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return ENTRIES.get(alias) instanceof KeyStore.TrustedCertificateEntry;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (String alias : ENTRIES.keySet()) {
                if (cert.equals(engineGetCertificate(alias))) return alias;
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android KeyStore cannot be stored");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) throw new IllegalArgumentException("the Android KeyStore loads from no stream");
        }
    }

    public static final class RsaGenerator extends Generator {
        public RsaGenerator() {
            super("RSA", "SHA256WITHRSA");
        }
    }

    public static final class EcGenerator extends Generator {
        public EcGenerator() {
            super("EC", "SHA256WITHECDSA");
        }
    }

    abstract static class Generator extends KeyPairGeneratorSpi {
        // this class loader's own SpongyCastle: making it loads the key decoders that the certificate's
        // getPublicKey reads (an "SC" that the sandbox registered has its own)
        private static final Provider SC = new BouncyCastleProvider();
        private final String algorithm, certSignature;
        private String alias;
        private int keySize = -1;
        private AlgorithmParameterSpec params;

        Generator(String algorithm, String certSignature) {
            this.algorithm = algorithm;
            this.certSignature = certSignature;
        }

        @Override
        public void initialize(int keySize, SecureRandom random) {
            this.keySize = keySize;
        }

        @Override
        public void initialize(AlgorithmParameterSpec spec, SecureRandom random) throws InvalidAlgorithmParameterException {
            // Only the alias, key size and algorithm parameters are read from the spec. Its
            // purposes, digests and user-authentication settings are ignored, so no use of the key
            // is restricted, unlike on the device.
            try {
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                keySize = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
                params = (AlgorithmParameterSpec) spec.getClass().getMethod("getAlgorithmParameterSpec").invoke(spec);
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException("not a KeyGenParameterSpec: " + spec, e);
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                if (Security.getProvider("SC") == null) Security.addProvider(SC);
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm, SC);
                if (params != null) kpg.initialize(params);
                else if (keySize > 0) kpg.initialize(keySize);
                KeyPair kp = kpg.generateKeyPair();
                // Without a spec there is no alias, and the pair is returned without being kept.
                // The Android KeyStore's generator throws IllegalStateException when it was not
                // initialized with a spec.
                if (alias != null) {
                    X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
                    cert.setSerialNumber(BigInteger.ONE);
                    cert.setIssuerDN(new X500Principal("CN=" + alias));
                    cert.setSubjectDN(new X500Principal("CN=" + alias));
                    cert.setNotBefore(new Date());
                    cert.setNotAfter(new Date(2461449600000L)); // 2048-01-01, the platform's default end
                    cert.setPublicKey(kp.getPublic());
                    cert.setSignatureAlgorithm(certSignature);
                    keep(alias, new KeyStore.PrivateKeyEntry(kp.getPrivate(), new Certificate[]{cert.generate(kp.getPrivate(), "SC")}));
                }
                return kp;
            } catch (GeneralSecurityException e) {
                throw new ProviderException("cannot generate the " + algorithm + " key pair", e);
            }
        }
    }
}

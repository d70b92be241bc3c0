/*
 * Stand-in for the key module of the car a virtual key right opens (a device: the car's side of the
 * key's Bluetooth link). The VK cloud stand-in makes one per right, with the identity keys and the EC
 * key pair the right's tokens name. It advertises the code the key derives for the hour, takes the
 * phone's token over the data/chunk characteristics (checked against the cloud's signature), answers
 * with the pairing frame (a fresh device key and PIN, encrypted to the phone's RSA key and signed by
 * the module), and answers each 20-byte command sealed with the device key by a sealed 20-byte
 * response; it keeps the doors' state. Radio and bonding are the host's (app.launch.CarRadio in tests).
 */
package app.servers;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.ECDSAVerifier;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyModule {
    /** The key service and its characteristics: data, chunk in, chunk out, command, status. */
    public static final UUID SERVICE = uuid(1);
    public static final UUID DATA = uuid(2);
    public static final UUID CHUNK_IN = uuid(3);
    public static final UUID CHUNK_OUT = uuid(4);
    public static final UUID COMMAND = uuid(5);
    public static final UUID STATUS = uuid(6);
    public static final int MANUFACTURER = 0x7fc;
    private static final int CHUNK = 20;
    /** The phone's low battery notice: told to the car, not answered. */
    private static final byte LOW_BATTERY = 65;
    /** Calibration (parameter 0 starts it) and the car's vendor notice, here its calibration status: 2 done. */
    private static final byte CALIBRATION = 20, VENDOR = (byte) 0xc9, CALIBRATED = 2;

    /** What the module sends: a value notified on one of its characteristics. */
    public interface Link {
        void notify(UUID characteristic, byte[] value);
    }

    private final String rid;
    private final KeyPair module;
    private final PublicKey cloud;
    private final Provider provider;
    private final byte[] identityKeys;
    private final long identityKeyStart;
    private final int identityKeyPeriod;
    private final SecureRandom random = new SecureRandom();
    private volatile PublicKey phone;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private int[] lengths;
    private ByteBuffer outgoing;
    private byte[] deviceKey;
    private String pin;
    private int lastCounter = -1;
    private int sequence;
    private volatile boolean locked;

    KeyModule(String rid, KeyPair module, PublicKey cloud, Provider provider, byte[] identityKeys, long identityKeyStart, int identityKeyPeriod) {
        this.rid = rid;
        this.module = module;
        this.cloud = cloud;
        this.provider = provider;
        this.identityKeys = identityKeys;
        this.identityKeyStart = identityKeyStart;
        this.identityKeyPeriod = identityKeyPeriod;
    }

    private static UUID uuid(int n) {
        return UUID.fromString(String.format(Locale.ROOT, "6370000%d-D70B-4D93-8729-D4EA2E60AA20", n));
    }

    /** The phone's encryption key, as its key set (the token request's) names it. */
    void phoneKey(PublicKey key) {
        phone = key;
    }

    /** The manufacturer data it advertises: the code of the hour, the first 6 bytes of the HMAC of "AC" and the hour. */
    public byte[] advertisement(long millis) {
        int hour = (int) (millis / 3600000L);
        int index = (int) ((hour * 3600L - identityKeyStart) / identityKeyPeriod);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(identityKeys, index * 16, 16, "HmacSHA256"));
            byte[] prefix = "AC".getBytes(StandardCharsets.US_ASCII);
            return Arrays.copyOf(mac.doFinal(ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN).put(prefix).putInt(hour).array()), 6);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The PIN of its last pairing frame, which the phone's bond must give; null before. */
    public synchronized String pin() {
        return pin;
    }

    /** Its pairing frame is sent whole: the car asks the phone to bond, with the frame's PIN. */
    public synchronized boolean paired() {
        return pin != null && outgoing == null;
    }

    public boolean locked() {
        return locked;
    }

    /** A value the phone wrote on one of its characteristics. */
    public synchronized void written(UUID characteristic, byte[] value, Link link) {
        if (DATA.equals(characteristic) && value.length >= 9 && value[0] == 1) {
            // the phone's token comes: its header, payload and signature lengths
            ByteBuffer header = ByteBuffer.wrap(value, 3, 6).order(ByteOrder.LITTLE_ENDIAN);
            lengths = new int[]{header.getShort(), header.getShort(), header.getShort()};
            incoming.reset();
            link.notify(DATA, new byte[]{2});
        } else if (CHUNK_IN.equals(characteristic) && lengths != null) {
            incoming.write(value, 0, value.length);
            if (incoming.size() >= lengths[0] + lengths[1] + lengths[2]) {
                byte[] token = incoming.toByteArray();
                int[] parts = lengths;
                lengths = null;
                if (tokenChecks(token, parts)) {
                    sendPairing(link);
                } else {
                    link.notify(DATA, new byte[]{-1});
                }
            }
        } else if (DATA.equals(characteristic) && value.length == 0 && outgoing != null) {
            // the phone took a chunk of the pairing frame
            byte[] chunk = new byte[Math.min(CHUNK, outgoing.remaining())];
            outgoing.get(chunk);
            if (!outgoing.hasRemaining()) {
                outgoing = null;
            }
            link.notify(CHUNK_OUT, chunk);
        } else if (COMMAND.equals(characteristic) && value.length == 20 && deviceKey != null && value[4] != LOW_BATTERY) {
            link.notify(STATUS, answer(value));
            if (value[4] == CALIBRATION && value[5] == 0 && Arrays.equals(seal(value), Arrays.copyOfRange(value, 12, 20))) {
                // the car measures the phone's signal around it, then tells the calibration done (100 %)
                byte[] notice = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN).putInt(sequence++)
                        .put(VENDOR).put(CALIBRATED).put((byte) 100).array();
                System.arraycopy(seal(notice), 0, notice, 12, 8);
                link.notify(STATUS, notice);
            }
        }
    }

    /** The token's signature is the cloud's, and it is a token of this module's right. */
    private boolean tokenChecks(byte[] token, int[] parts) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String compact = base64.encodeToString(Arrays.copyOfRange(token, 0, parts[0])) + "."
                + base64.encodeToString(Arrays.copyOfRange(token, parts[0], parts[0] + parts[1])) + "."
                + base64.encodeToString(Arrays.copyOfRange(token, parts[0] + parts[1], token.length));
        try {
            JWSObject jws = JWSObject.parse(compact);
            ECDSAVerifier verifier = new ECDSAVerifier((ECPublicKey) cloud);
            verifier.getJCAContext().setProvider(provider);
            return jws.verify(verifier) && rid.equals(new JSONObject(jws.getPayload().toString()).optString("rid"));
        } catch (java.text.ParseException | JOSEException | JSONException e) {
            return false;
        }
    }

    /** Message 3: a header, the device key and PIN encrypted to the phone, the module's signature of them. */
    private void sendPairing(Link link) {
        deviceKey = new byte[16];
        random.nextBytes(deviceKey);
        pin = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        lastCounter = -1;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", provider);
            cipher.init(Cipher.ENCRYPT_MODE, phone);
            byte[] secret = ByteBuffer.allocate(22).put(deviceKey).put(pin.getBytes(StandardCharsets.US_ASCII)).array();
            byte[] payload = cipher.doFinal(secret);
            Signature signer = Signature.getInstance("SHA256withECDSA", provider);
            signer.initSign(module.getPrivate());
            signer.update(payload);
            byte[] signature = signer.sign();
            byte[] header = ("{\"rid\":\"" + rid + "\"}").getBytes(StandardCharsets.US_ASCII);
            outgoing = ByteBuffer.allocate(header.length + payload.length + signature.length).put(header).put(payload).put(signature);
            outgoing.flip();
            link.notify(DATA, ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put((byte) 3).put((byte) 0).put((byte) 3)
                    .putShort((short) header.length).putShort((short) payload.length).putShort((short) signature.length).array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A command (the first generation's codes): its counter, code and 7 parameter bytes, sealed by the first
     * 8 bytes of their HMAC under the device key. The answer: its sequence, the code with its high bit
     * (0xff: refused), for a resume the anti-delay time, for the doors' lock status its bit 7 when
     * unlocked, for the doors' status no door open, sealed the same way.
     */
    private byte[] answer(byte[] command) {
        int counter = ByteBuffer.wrap(command, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        byte code = command[4];
        boolean sealed = Arrays.equals(seal(command), Arrays.copyOfRange(command, 12, 20)) && counter > lastCounter;
        ByteBuffer answer = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN).putInt(sequence++);
        if (!sealed) {
            answer.put((byte) -1);
        } else {
            lastCounter = counter;
            answer.put((byte) (code | 0x80));
            if (code == 1) {
                answer.putInt(1);
            } else if (code == 2) {
                locked = false;
            } else if (code == 3) {
                locked = true;
            } else if (code == 12) {
                answer.put((byte) (locked ? 0 : 0x80));
            } else if (code == 13) {
                answer.put((byte) 0);
            }
        }
        byte[] frame = answer.array();
        System.arraycopy(seal(frame), 0, frame, 12, 8);
        return frame;
    }

    private byte[] seal(byte[] frame) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(deviceKey, "HmacSHA256"));
            mac.update(frame, 0, 12);
            return Arrays.copyOf(mac.doFinal(), 8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The characteristics' uuids, in order, for the host that offers the service. */
    public static List<UUID> characteristics() {
        return List.of(DATA, CHUNK_IN, CHUNK_OUT, COMMAND, STATUS);
    }
}

/*
 * Keeps the security session of one virtual key. It derives hourly HMAC-SHA256 keys from the key's
 * identity keys and uses them for access and pairing codes. It builds MAC-protected commands and
 * checks responses against the counters in SessionState2. It handles pairing messages, which store
 * a new key and PIN. Each change to the counter, sequence, phase or label is written through
 * persistState() to the SessionRegistry at once. A response carrying anti-delay timing must be
 * verified before time-sensitive commands can be built.
 */
package unnamed;

import android.util.Pair;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.impl.ECDSA;

import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.internal.cloud.VkLog;
import fr.pelderio.sop.vk.internal.security.SecureStore;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.minidev.json.JSONObject;

public final class SecureSession implements SecureSessionApi {
    /**
     * delay is the value read from the last accepted response whose type byte is -127, and
     * startTime is the clock reading taken then. A delay of 0 means none has been received, which
     * is what hasSyncTime() reports.
     */
    public static final class AntiDelayState {
        public long delay;
        public long startTime;
    }

    /**
     * counter counts the commands built, and lastSequence is the highest accepted response
     * sequence, -1 until one is accepted. acceptPairing sets phase to 1, and setSuspended moves it
     * between 2 and 0; isConfirmed() treats 2 and 3 as confirmed.
     */
    public static final class SessionState2 {
        public final long sessionId;
        public int counter;
        public int lastSequence = -1;
        public int phase;
        public String label;

        public SessionState2(long sessionId) {
            this.sessionId = sessionId;
        }

        public SessionState2(int phase, int counter, int lastSequence, long sessionId, String label) {
            this.sessionId = sessionId;
            this.phase = phase;
            this.counter = counter;
            this.lastSequence = lastSequence;
            this.label = label;
        }
    }

    public final VirtualKey key;
    public final SessionRegistry sessions;
    public final SessionState2 state;
    public final SecureStore store;
    /**
     * Prefix placed before the counter in the MAC input of commands and responses; its length sets
     * where the output is copied from in buildCommand.
     */
    public final byte[] sessionKey;
    public String pin;
    /**
     * Holds at most four derived keys by hour, so repeated code checks for the same hours skip the
     * HMAC.
     */
    public final android.util.LruCache<Integer, byte[]> keyCache = new android.util.LruCache<>(4);
    public final AntiDelayState antiDelay = new AntiDelayState();
    /**
     * fresh is cleared when a code matches the hour-zero key and set by the other matches;
     * getAccessCode reads it to pick which key to offer first.
     */
    public boolean fresh = true;
    /**
     * 0 means no code offered yet, 1 means the last code came from the hour window, and 2 means it
     * came from hour 0; resetAttempts returns it to 0.
     */
    public int accessState = 0;

    /**
     * Compares length bytes of bytes, starting at index 0, with other starting at offset; it
     * returns false for a null array or at the first differing byte.
     */
    public static boolean matchBytes(byte[] bytes, byte[] other, int offset, int length) {
        if (bytes == null || other == null || (bytes.length < length && other.length < offset + length)) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            if (bytes[index] != other[offset + index]) {
                return false;
            }
        }
        return true;
    }

    /**
     * A JWT that fails to decode is reported as an SpSecurity event, and construction goes on.
     */
    public SecureSession(VirtualKey key, SessionRegistry sessions, SecureStore store, SessionState2 state) {
        byte[] bytes;
        JwtToken token;
        this.key = key;
        this.sessions = sessions;
        this.store = store;
        this.state = state;
        if (key.token == null) {
            bytes = new byte[0];
        } else {
            try {
                token = JwtToken.decode(key.token);
            } catch (IllegalArgumentException e) {
                VkLog.Event cloudEvent = new VkLog.Event();
                cloudEvent.withKey(key);
                cloudEvent.name = "SpSecurity";
                cloudEvent.params.put("evt", "Cannot decode the JWT");
                cloudEvent.send();
                token = null;
            }
            if (token == null) {
                bytes = new byte[0];
            } else {
                bytes = new byte[0];
            }
        }
        this.sessionKey = bytes;
    }

    /**
     * Returns the HMAC-SHA256 of the hour number, keyed with a 16-byte identity key, or null when
     * no key covers that hour or the Mac cannot be set up. Only non-null results are cached.
     */
    public final byte[] getDerivedKey(int hour) {
        byte[] bytes = this.keyCache.get(Integer.valueOf(hour));
        if (bytes == null) {
            // VKGEN1 keys prefix the hour with the ASCII bytes AC, making 6 bytes; other keys use
            // the 4-byte little-endian int alone.
            ByteBuffer buffer = (VirtualKey.SpConfiguration.COMMAND_VKGEN1.isSet(this.key.spConfigFlags)
                    ? ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN).put("AC".getBytes(StandardCharsets.US_ASCII))
                    : ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)).putInt(hour);
            // flip() sets position 0 and the limit to the bytes written, so mac.update reads the
            // whole message.
            buffer.flip();
            SecretKeySpec secretKeySpec = null;
            // For hour > 0, the key slot is the number of whole periods since
            // identityKeyStartTime, at 16 bytes per slot. For example, hour 100 is 360000 s; with
            // a start of 352800 and a period of 3600 that is slot 2, offset 32, used only while 32
            // is below the length of hourlyKeys.
            if (hour > 0) {
                VirtualKey key = this.key;
                long seconds = hour * 3600L;
                long validFrom = key.identityKeyStartTime;
                byte[] hourlyKeys = key.identityKeys;
                int offset = -1;
                if (seconds >= validFrom) {
                    int length = ((int) (seconds - validFrom)) / key.identityKeyPeriod;
                    offset = length * 16 < hourlyKeys.length ? length * 16 : -1;
                }
                if (offset >= 0) {
                    secretKeySpec = new SecretKeySpec(hourlyKeys, offset, 16, "HmacSHA256");
                }
            } else {
                // Hour 0 or below is keyed with identityKeyFirst, which gives the hour-zero code
                // used by verifyCode and getAccessCode.
                secretKeySpec = new SecretKeySpec(this.key.identityKeyFirst, 0, 16, "HmacSHA256");
            }
            if (secretKeySpec != null) {
                try {
                    Mac mac = Mac.getInstance("HmacSHA256");
                    mac.init(secretKeySpec);
                    mac.update(buffer);
                    bytes = mac.doFinal();
                } catch (NoSuchAlgorithmException e) {
                    VkLog.logQueue.add(new Pair<>("VkSessSw", "Fail to get Mac generator: " + e));
                    bytes = null;
                } catch (InvalidKeyException e) {
                    e.toString();
                    VkLog.Event cloudEvent = new VkLog.Event();
                    cloudEvent.withKey(this.key);
                    cloudEvent.name = "SpSecurity";
                    cloudEvent.params.put("evt", "Invalid key: " + e);
                    cloudEvent.send();
                    bytes = null;
                }
            } else {
                bytes = null;
            }
            // Failures are not cached, so a later call tries again.
            if (bytes != null) {
                this.keyCache.put(Integer.valueOf(hour), bytes);
            }
        }
        return bytes;
    }

    public final void persistState() {
        this.sessions.updateSessionData(this.state);
    }

    /**
     * Returns true when the message must be rejected: a negative size, a signature length of 0, or
     * a failed check against the car's public JWK. Each of these cases sends an SpSecurity event.
     * Callers treat true as failure.
     */
    public final boolean checkSignature(int headerLen, int payloadLen, byte[] data, int sigLen) {
        if (sigLen < 0 || payloadLen < 0 || headerLen < 0) {
            StringBuilder message = new StringBuilder("Invalid header/payload/signature size:")
                    .append(headerLen).append("/").append(payloadLen).append("/");
            message.append(sigLen);
            VkLog.Event cloudEvent = new VkLog.Event();
            cloudEvent.withKey(this.key);
            cloudEvent.name = "SpSecurity";
            cloudEvent.params.put("evt", message.toString());
            cloudEvent.send();
            return true;
        } else if (sigLen > 0) {
            SecureStore secureStore = this.store;
            VirtualKey key = this.key;
            boolean verifySignature = secureStore.verifySignature(key.carPublicKeyJwk, data, headerLen, payloadLen,
                    headerLen + payloadLen, sigLen);
            if (!verifySignature) {
                VkLog.Event cloudEvent2 = new VkLog.Event();
                cloudEvent2.withKey(this.key);
                cloudEvent2.name = "SpSecurity";
                cloudEvent2.params.put("evt", "Invalid signature");
                cloudEvent2.send();
            }
            return !verifySignature;
        } else {
            VkLog.Event cloudEvent3 = new VkLog.Event();
            cloudEvent3.withKey(this.key);
            cloudEvent3.name = "SpSecurity";
            cloudEvent3.params.put("evt", "Signature is missing");
            cloudEvent3.send();
            return true;
        }
    }

    @Override
    public final boolean hasSyncTime() {
        return this.antiDelay.delay != 0;
    }

    @Override
    public final byte[] buildEmptyCommand(byte command) {
        // Seven zero bytes fill the payload slot; for time-sensitive commands the first four are
        // replaced by the elapsed time.
        return buildCommand(command, new byte[7]);
    }

    @Override
    public final byte[] buildCommand(byte command, byte[] payload) {
        byte[] antidelay = payload;
        byte[] hmac = new byte[20];
        byte[] value = new byte[4];
        ByteBuffer wrap = ByteBuffer.wrap(new byte[this.sessionKey.length + 20]);
        SessionState2 sessionState = this.state;
        // The counter is persisted before anything else can fail, so a build that returns null
        // still uses up its number.
        sessionState.counter++;
        persistState();
        wrap.put(this.sessionKey);
        ByteBuffer.wrap(value, 0, value.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(sessionState.counter);
        wrap.put(value);
        wrap.put(command);
        AntiDelayState antiDelay = this.antiDelay;
        // Time-sensitive commands carry the elapsed anti-delay time in their first four bytes
        if (command == 2 || command == 17 || command == 5 || command == 6 || command == 7) {
            if (antiDelay.delay == 0L) {
                antidelay = null;
            } else {
                // elapsed is the time since the delay was learned plus the delay; for example, a
                // delay of 500 learned 1200 ms ago gives 1700. The first three payload bytes are
                // moved to positions 4 to 6 before the int fills positions 0 to 3.
                int elapsed = (int) (System.currentTimeMillis() - antiDelay.startTime + antiDelay.delay);
                System.arraycopy(ByteBuffer.allocate(7).put(payload).array(), 0, payload, 4, 3);
                ByteBuffer.wrap(payload, 0, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(elapsed);
            }
        }
        // Without a received anti-delay, a time-sensitive command is refused with null.
        if (antidelay == null) {
            VkLog.Event cloudEvent = new VkLog.Event();
            cloudEvent.withKey(this.key);
            cloudEvent.name = "SpError";
            cloudEvent.params.put("msg", "no antidelay, cannot send secured command");
            cloudEvent.send();
            return null;
        }
        wrap.put(antidelay);
        byte[] mac;
        // With CONTROL_CMAC, wrapKey computes the MAC from the counter, command and payload
        // together with the JWT signature. Otherwise, sealData covers the prefix plus the 12 bytes
        // after it.
        if (VirtualKey.SpConfiguration.CONTROL_CMAC.isSet(this.key.spConfigFlags)) {
            byte[] signature;
            try {
                signature = (byte[]) JwtToken.decode(this.key.token).signature;
            } catch (IllegalArgumentException e) {
                VkLog.Event cloudEvent = new VkLog.Event();
                cloudEvent.withKey(this.key);
                cloudEvent.name = "SpSecurity";
                cloudEvent.params.put("evt", "Cannot decode the JWT");
                cloudEvent.send();
                signature = null;
            }
            mac = this.store.wrapKey(this.key.id, signature, value, new byte[]{command}, antidelay);
        } else {
            mac = this.store.sealData(this.key.id, wrap.array(), this.sessionKey.length + value.length + 8);
        }
        wrap.put(mac);
        // After flip(), copying 20 bytes starting after the prefix leaves sessionKey out of the
        // returned command.
        wrap.flip();
        wrap.get(hmac, this.sessionKey.length, 20);
        return hmac;
    }

    @Override
    public final boolean verifyResponse(byte[] response) {
        if (response.length == 20) {
            int sequence = ByteBuffer.wrap(response, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            // With both skip flags set, neither the MAC nor the sequence order is checked, but the
            // sequence is still recorded and the anti-delay still read.
            if (VirtualKey.SpConfiguration.SKIP_VERIFY_MAC.isSet(this.key.spConfigFlags)
                    && VirtualKey.SpConfiguration.SKIP_VERIFY_SQ_NUMBER.isSet(this.key.spConfigFlags)) {
                this.state.lastSequence = sequence;
                persistState();
                // A type byte of -127 carries the anti-delay as a little-endian int in bytes 5 to
                // 8; the clock is read here so buildCommand can add the time elapsed since.
                if (response[4] == -127) {
                    this.antiDelay.startTime = System.currentTimeMillis();
                    this.antiDelay.delay = ByteBuffer.wrap(response, 5, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                }
                return true;
            }
            SessionState2 sessionState = this.state;
            // Sequences must rise strictly. For example, with lastSequence 7, a sequence of 7 or 5
            // is logged and rejected, while 8 goes on to the MAC check. After pairing, 0 is
            // accepted.
            if (sequence > sessionState.lastSequence) {
                ByteBuffer wrap = ByteBuffer.wrap(new byte[this.sessionKey.length + 12]);
                wrap.put(this.sessionKey);
                wrap.put(response, 0, 12);
                byte[] signature = null;
                if (VirtualKey.SpConfiguration.CONTROL_CMAC.isSet(this.key.spConfigFlags)) {
                    try {
                        signature = (byte[]) JwtToken.decode(this.key.token).signature;
                    } catch (IllegalArgumentException e) {
                        VkLog.Event cloudEvent = new VkLog.Event();
                        cloudEvent.withKey(this.key);
                        cloudEvent.name = "SpSecurity";
                        cloudEvent.params.put("evt", "Cannot decode the JWT");
                        cloudEvent.send();
                        return false;
                    }
                }
                // The expected MAC is built in the same two ways as in buildCommand; only its
                // first 8 bytes are compared with response bytes 12 to 19.
                byte[] expected = VirtualKey.SpConfiguration.CONTROL_CMAC.isSet(this.key.spConfigFlags)
                        ? this.store.wrapKey(this.key.id, signature,
                                Arrays.copyOfRange(response, 0, 4), Arrays.copyOfRange(response, 4, 5),
                                Arrays.copyOfRange(response, 5, 12))
                        : this.store.sealData(this.key.id, wrap.array(), this.sessionKey.length + 12);
                VirtualKeyBleSession.bytesToHex(Arrays.copyOfRange(response, 12, 20));
                // lastSequence moves forward only after the MAC matches, so a response with a bad
                // MAC leaves the accepted sequence unchanged.
                if (matchBytes(expected, response, 12, 8)) {
                    this.state.lastSequence = sequence;
                    persistState();
                    if (response[4] == -127) {
                        this.antiDelay.startTime = System.currentTimeMillis();
                        this.antiDelay.delay = ByteBuffer.wrap(response, 5, 4).order(ByteOrder.LITTLE_ENDIAN)
                                .getInt();
                    }
                    return true;
                }
                VirtualKeyBleSession.bytesToHex(expected);
                byte[] received = Arrays.copyOfRange(response, 12, 20);
                // A mismatch sends both MAC values in the event and returns false.
                VkLog.Event cloudEvent = new VkLog.Event();
                cloudEvent.withKey(this.key);
                cloudEvent.name = "SpSecurity";
                cloudEvent.params.put("msg", "different mac");
                cloudEvent.putBytes("expected", expected);
                cloudEvent.putBytes("received", received);
                cloudEvent.send();
            } else if (sequence <= sessionState.lastSequence) {
                VkLog.Event cloudEvent2 = new VkLog.Event();
                cloudEvent2.withKey(this.key);
                cloudEvent2.name = "SpSecurity";
                StringBuilder message = new StringBuilder("invalid sequence counter  ")
                        .append(sequence).append(" ");
                message.append(this.state.lastSequence);
                cloudEvent2.params.put("msg", message.toString());
                cloudEvent2.send();
            }
        }
        return false;
    }

    @Override
    public final String getLabel() {
        return this.state.label;
    }

    /**
     * Returns the label it replaced.
     */
    @Override
    public final String setLabel(String label) {
        String str = this.state.label;
        this.state.label = label;
        persistState();
        return str;
    }

    /**
     * A null argument throws NullPointerException, and a null stored label matches no string.
     */
    @Override
    public final boolean matchesLabel(String label) {
        return label.equals(this.state.label);
    }

    @Override
    public final VirtualKey getKey() {
        return this.key;
    }

    @Override
    public final VirtualKey.TargetPlatform getTargetPlatform() {
        return VirtualKey.SpConfiguration.COMMAND_VKGEN1.isSet(this.key.spConfigFlags)
                ? VirtualKey.TargetPlatform.VKGEN1
                : VirtualKey.TargetPlatform.VK2019;
    }

    /**
     * A six-byte code is checked in order against the first six identity-key bytes (not on
     * VKGEN1), then the hour-zero key when ACCESS_CODE_A0 is set, then the keys for the two hours
     * in the pair. An hour without a derived key never matches, because matchBytes rejects null.
     * Only the hour-zero match clears fresh.
     */
    @Override
    public final boolean verifyCode(byte[] code, Pair<Integer, Integer> pair) {
        if (code.length != 6) {
            return false;
        }
        if (VirtualKey.SpConfiguration.COMMAND_VKGEN1.isSet(this.key.spConfigFlags)
                || !matchBytes(code, this.key.identityKeyFirst, 0, 6)) {
            if (VirtualKey.SpConfiguration.ACCESS_CODE_A0.isSet(this.key.spConfigFlags)
                    && matchBytes(code, getDerivedKey(0), 0, 6)) {
                this.fresh = false;
                return true;
            } else if (matchBytes(code, getDerivedKey((Integer) pair.first), 0, 6)) {
                this.fresh = true;
                return true;
            } else if (matchBytes(code, getDerivedKey((Integer) pair.second), 0, 6)) {
                this.fresh = true;
                return true;
            } else {
                return false;
            }
        }
        this.fresh = true;
        return true;
    }

    /**
     * If the last code offered came from the hour window (state 1) and fresh was cleared, fresh is
     * set again, so the next code starts from that hour.
     */
    @Override
    public final void resetAttempts() {
        if (this.accessState == 1 && !this.fresh) {
            this.fresh = true;
        }
        this.accessState = 0;
    }

    /**
     * With ACCESS_CODE_B, calls alternate keys. From state 0, a fresh session offers the first
     * hour of hourWindow() and moves to state 1; otherwise it offers hour 0 and moves to state 2.
     * State 1 then moves to hour 0, and state 2 moves back to the hour. The code is bytes 6 to 11
     * of the derived key, or six zeros when there is none. CONSTANT_B returns fixed bytes, and any
     * other configuration returns null.
     */
    @Override
    public final byte[] getAccessCode() {
        if (VirtualKey.SpConfiguration.ACCESS_CODE_B.isSet(this.key.spConfigFlags)) {
            byte[] code = new byte[6];
            int current = this.accessState;
            int hour;
            if (current == 0) {
                if (this.fresh) {
                    hour = (Integer) VirtualKeyProtocol.hourWindow().first;
                    this.accessState = 1;
                } else {
                    this.accessState = 2;
                    hour = 0;
                }
            } else if (current != 1) {
                hour = (Integer) VirtualKeyProtocol.hourWindow().first;
                this.accessState = 1;
            } else {
                this.accessState = 2;
                hour = 0;
            }
            byte[] derivedKey = getDerivedKey(hour);
            if (derivedKey != null) {
                System.arraycopy(derivedKey, 6, code, 0, 6);
            }
            return code;
        } else if (VirtualKey.SpConfiguration.CONSTANT_B.isSet(this.key.spConfigFlags)) {
            return new byte[]{0, 11, 22, 33, 44, 55};
        } else {
            return null;
        }
    }

    /**
     * Returns the first six bytes of the derived key for each hour of the window, or null for an
     * hour without a key; verifyCode compares these same bytes.
     */
    @Override
    public final Pair<byte[], byte[]> deriveKeys(Pair<Integer, Integer> window) {
        byte[] derivedKey = getDerivedKey(((Integer) window.first).intValue());
        byte[] second = null;
        byte[] first;
        if (derivedKey != null) {
            VirtualKeyBleSession.bytesToHex(derivedKey);
            first = new byte[6];
            System.arraycopy(derivedKey, 0, first, 0, 6);
        } else {
            first = null;
        }
        byte[] derivedKey2 = getDerivedKey(((Integer) window.second).intValue());
        if (derivedKey2 != null) {
            VirtualKeyBleSession.bytesToHex(derivedKey2);
            second = new byte[6];
            System.arraycopy(derivedKey2, 0, second, 0, 6);
        }
        return new Pair<>(first, second);
    }

    /**
     * Type 1 is a JWS checked as ECDSA, whose header jwk goes to loadKeyBytes; type 3 is checked
     * directly and decrypted with RSA by cryptData. Other types return false. Success needs at
     * least 22 key bytes: the first 16 become the stored key and bytes 16 to 21 give the PIN.
     */
    @Override
    public final boolean acceptPairing(byte[] data, int headerLen, int payloadLen,
            byte messageType, int sigLen) {
        byte[] keyBytes;
        SecureStore secureStore = this.store;
        if (messageType == 1) {
            byte[] header = Arrays.copyOfRange(data, 0, headerLen);
            byte[] payload = Arrays.copyOfRange(data, headerLen, headerLen + payloadLen);
            byte[] signature = Arrays.copyOfRange(data, headerLen + payloadLen,
                    headerLen + payloadLen + sigLen);
            JwtToken jwt = new JwtToken();
            jwt.header = header;
            jwt.payload = payload;
            jwt.signature = signature;
            String jws = jwt.encode();
            try {
                // The DER signature is transcoded to the 64-byte R||S form and placed after the
                // signing input, which is the JWS up to its last dot. checkSignature therefore
                // sees a header length of 0, the signing input as payload, and R||S as the
                // signature.
                byte[] rAndS = ECDSA.transcodeSignatureToConcat(jwt.signature, 64);
                byte[] bytes = jws.substring(0, jws.lastIndexOf(".")).getBytes(StandardCharsets.UTF_8);
                byte[] signed = new byte[rAndS.length + bytes.length];
                System.arraycopy(bytes, 0, signed, 0, bytes.length);
                System.arraycopy(rAndS, 0, signed, bytes.length, rAndS.length);
                if (checkSignature(0, bytes.length, signed, rAndS.length)) {
                    return false;
                }
                try {
                    // The jwk is read from the re-encoded JWS header; when it is absent, null is
                    // passed to loadKeyBytes.
                    Object jwk = new JSONObject(JWSObject.parse(jwt.encode()).getHeader().toJSONObject()).get("jwk");
                    keyBytes = secureStore.loadKeyBytes(this.key.userKeyId, jwk == null ? null : jwk.toString());
                } catch (ParseException e) {
                    e.toString();
                    return false;
                }

            } catch (JOSEException e2) {
                e2.toString();
                VkLog.Event cloudEvent = new VkLog.Event();
                cloudEvent.withKey(this.key);
                cloudEvent.name = "SpSecurity";
                cloudEvent.params.put("evt", "Fail to transcode the signature: " + e2);
                cloudEvent.send();
                return false;
            }
        } else if (messageType != 3) {
            return false;
        } else {
            if (checkSignature(headerLen, payloadLen, data, sigLen)) {
                return false;
            }
            keyBytes = secureStore.cryptData(this.key.userKeyId,
                    SecureStore.Algo.ALGO_ENC_RSA_2048_PKCS1v5, data, headerLen, payloadLen);
        }
        if (keyBytes == null || keyBytes.length < 22) {
            return false;
        }
        if (messageType == 3) {
            // Type 3 carries the PIN as six ASCII bytes.
            this.pin = new String(keyBytes, 16, 6, StandardCharsets.US_ASCII);
        } else if (messageType == 1) {
            int code = 0;
            for (int index = 0; index < 6; index++) {
                // Each unsigned byte becomes a decimal digit. For example, bytes 0x0C, 0xFF, 0x05,
                // 0x00, 0x13, 0x7B give "255093".
                code = code * 10 + (keyBytes[index + 16] & 255) % 10;
            }
            this.pin = String.format("%06d", Integer.valueOf(code));
        }
        this.store.storeKey(this.key.id, Arrays.copyOfRange(keyBytes, 0, 16),
                VirtualKey.SpConfiguration.CONTROL_CMAC.isSet(this.key.spConfigFlags));
        SessionState2 sessionState = this.state;
        sessionState.phase = 1;
        // A new key restarts both counters, so the sequence check accepts 0 again.
        sessionState.lastSequence = -1;
        sessionState.counter = 0;
        persistState();
        return true;
    }

    @Override
    public final String getPin() {
        String pin = this.pin;
        // Before any pairing, getPin returns six zeros.
        return pin == null ? "000000" : pin;
    }

    @Override
    public final boolean isConfirmed() {
        int phase = this.state.phase;
        return phase == 2 || phase == 3;
    }

    @Override
    public final void delete() {
        // The stored key is deleted only for a non-zero phase, while session data is removed in
        // every case.
        if (this.state.phase != 0) {
            SecureStore secureStore = this.store;
            long keyId = this.key.id;
            secureStore.deleteKey(keyId);
        }
        this.sessions.deleteSessionData(this.state);
    }

    /** A key not yet confirmed by the car must wait for the bond before sending commands. */
    @Override
    public final boolean requiresBonding() {
        return !isConfirmed();
    }

    @Override
    public final SessionState2 getSessionState() {
        return this.state;
    }

    /** Takes over the sequence counters of the channel's previous key for the same car. */
    @Override
    public final void setSessionState(SessionState2 previous) {
        // Only the counters are copied, and phase and label stay as they are.
        this.state.counter = previous.counter;
        this.state.lastSequence = previous.lastSequence;
        persistState();
    }

    /**
     * Suspending sets phase to 2 unless it is already 2, and resuming sets it to 0 unless it is
     * already 0; state is persisted only when the phase changes.
     */
    @Override
    public final void setSuspended(boolean suspended) {
        SessionState2 sessionState = this.state;
        if (suspended && sessionState.phase != 2) {
            sessionState.phase = 2;
        } else if (suspended || sessionState.phase == 0) {
            return;
        } else {
            sessionState.phase = 0;
        }
        persistState();
    }
}

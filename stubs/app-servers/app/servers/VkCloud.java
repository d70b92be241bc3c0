/*
 * The virtual key cloud's part of the servers' stand-in (the SDK's CloudClient, at http://localhost:8080/vk/).
 * POST vk/tokens opens a token job for a phone: its request token must be signed by the signing key of
 * the phone's key set (the spInfoToken, a JWS signed by that same key), else the job fails. The job is
 * answered RUNNING and, at GET vk/tokens/queue-jobs/{id}, ends with the right's proof-of-possession
 * token: the right's id and rights, the car's key module (its id and public key: one KeyModule per right,
 * kept here, which learns the phone's encryption key from the key set), identity keys (tik0, and tiks of
 * 16 random bytes for each hour of a day from the last hour on), the first generation's commands
 * (spConfig commandvkgen1), a right of a year whose token lasts a week, and the token itself, signed by
 * the cloud's own key.
 */
package app.servers;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.crypto.ECDSAVerifier;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.jwk.RSAKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.jce.provider.BouncyCastleProvider;

final class VkCloud {
    private static final String TOKENS = AppServers.APP_HOST + "/vk/tokens";
    private static final Provider SC = new BouncyCastleProvider();
    private final Map<String, JSONObject> jobs = new ConcurrentHashMap<>();
    /** The key module of each right's car. */
    private final Map<String, KeyModule> modules = new ConcurrentHashMap<>();
    private final Map<String, KeyPair> moduleKeys = new ConcurrentHashMap<>();
    private final Map<String, byte[]> identityKeys = new ConcurrentHashMap<>();
    private final AtomicInteger count = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair cloud = ecKeyPair();

    static boolean handles(String key) {
        return key.startsWith(TOKENS);
    }

    AppServers.Answer answer(String method, String key, byte[] body) {
        String path = key.contains("?") ? key.substring(0, key.indexOf('?')) : key;
        try {
            if ("POST".equals(method) && path.equals(TOKENS)) {
                JSONObject request = new JSONObject(new String(body, StandardCharsets.UTF_8));
                String id = "job-" + count.incrementAndGet();
                JSONObject token = token(request.optString("spInfoToken"), request.optString("requestToken"));
                jobs.put(id, token != null ? token : new JSONObject().put("type", "Job").put("id", id).put("state", "FAIL"));
                return data(new JSONObject().put("type", "Job").put("id", id).put("state", "RUNNING"));
            }
            JSONObject result = jobs.get(path.substring(path.lastIndexOf('/') + 1));
            return result == null || !path.startsWith(TOKENS + "/queue-jobs/") ? AppServers.Answer.of(null) : data(result);
        } catch (JSONException e) {
            return new AppServers.Answer(400, new byte[0]);
        }
    }

    /** The token of a request whose signatures check, or null. */
    private JSONObject token(String spInfoToken, String requestToken) throws JSONException {
        try {
            JWSObject keySet = JWSObject.parse(spInfoToken);
            JWSObject request = JWSObject.parse(requestToken);
            ECKey signing = null;
            RSAKey encryption = null;
            for (JWK jwk : JWKSet.parse(keySet.getPayload().toString()).getKeys()) {
                if (jwk instanceof ECKey && KeyUse.SIGNATURE.equals(jwk.getKeyUse())) {
                    signing = (ECKey) jwk;
                } else if (jwk instanceof RSAKey && KeyUse.ENCRYPTION.equals(jwk.getKeyUse())) {
                    encryption = (RSAKey) jwk;
                }
            }
            ECDSAVerifier verifier = signing == null ? null : new ECDSAVerifier(signing);
            if (verifier != null) {
                verifier.getJCAContext().setProvider(SC);
            }
            if (verifier == null || !keySet.verify(verifier) || !request.verify(verifier)) {
                return null;
            }
            String rid = new JSONObject(request.getPayload().toString()).getString("rid");
            long now = System.currentTimeMillis() / 1000;
            long hours = now - now % 3600 - 3600;
            KeyPair module = moduleKeys.computeIfAbsent(rid, r -> ecKeyPair());
            byte[] tikBytes = identityKeys.computeIfAbsent(rid, r -> randomBytes(16 * 26));
            KeyModule car = modules.computeIfAbsent(rid, r -> new KeyModule(r, module, cloud.getPublic(), SC, tikBytes, hours, 3600));
            if (encryption != null) {
                car.phoneKey(encryption.toRSAPublicKey());
            }
            long end = now + 365L * 24 * 3600;
            long expiry = now + 7L * 24 * 3600;
            String id = "token-" + count.incrementAndGet();
            JWSObject pop = new JWSObject(new JWSHeader(JWSAlgorithm.ES256), new Payload(new JSONObject().put("jti", id).put("rid", rid)
                    .put("vkEcuId", "ecu-" + rid).put("iat", now).put("exp", expiry).toString()));
            ECDSASigner signer = new ECDSASigner((ECPrivateKey) cloud.getPrivate());
            signer.getJCAContext().setProvider(SC);
            pop.sign(signer);
            JSONArray tiks = new JSONArray();
            for (int i = 0; i < tikBytes.length; i += 16) {
                tiks.put(Base64.getUrlEncoder().encodeToString(java.util.Arrays.copyOfRange(tikBytes, i, i + 16)));
            }
            return new JSONObject().put("type", "PopToken").put("id", id).put("token", pop.serialize()).put("rights", "DRIVE")
                    .put("vkEcuId", "ecu-" + rid).put("carPukJwk", new ECKey.Builder(Curve.P_256, (ECPublicKey) module.getPublic()).build().toJSONString())
                    .put("tik0", identityKey()).put("tiks", tiks).put("commands", new JSONArray().put("lock").put("unlock").put("light").put("calibration").put("doorslockstatus").put("doorsstatus"))
                    .put("spConfigs", new JSONArray().put("commandvkgen1"))
                    .put("startDate", now).put("endDate", end).put("tokenStartTime", now).put("tokenExpiration", expiry)
                    .put("tikStartTime", hours).put("tikPeriod", 3600).put("logToken", "log-" + rid);
        } catch (java.text.ParseException | JOSEException e) {
            return null;
        }
    }

    private String identityKey() {
        return Base64.getUrlEncoder().encodeToString(randomBytes(16));
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    /** The key module of the car a right opens, once a token of the right was issued; null before. */
    KeyModule module(String rid) {
        return modules.get(rid);
    }

    private static AppServers.Answer data(JSONObject model) throws JSONException {
        return AppServers.Answer.of(new JSONObject().put("data", model).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A P-256 key pair (SpongyCastle's, as the app's: the JDK's EC fails behind the test sandbox's providers). */
    private static KeyPair ecKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", SC);
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

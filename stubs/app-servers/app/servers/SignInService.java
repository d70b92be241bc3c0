/*
 * Part of the servers' stand-in (AppServers): the sign-in service's calls (accounts.*), which the app
 * sends as a form or a query to its sign-in target. The accounts are the stand-in's documents
 * /accounts/<loginID>: {"password", "UID", "personId"}, and "regToken" while the e-mail is still to
 * verify, with the account's times (createdTimestamp, registeredTimestamp, lastLoginTimestamp: epoch
 * milliseconds) where given. accounts.login checks the login and password and opens a session
 * (sessionInfo, UID), or answers the service's error (a pending account's with its token and times);
 * accounts.getJWT gives the session's account an id token signed RS256 with this stand-in's own RSA
 * key and carrying its person (data.personId); accounts.getJWTPublicKey gives that key (a JSON web
 * key: n, e); accounts.resetPassword and accounts.resendVerificationCode check the login id or the
 * registration token against the accounts. Every answer is HTTP 200 with the service's errorCode in
 * its body.
 */
package app.servers;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class SignInService {
    private static final String ACCOUNTS = "/accounts/";
    private static final long TOKEN_SECONDS = 3600;

    private final AppServers servers;
    /** The open sessions: session token -> login id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private KeyPair key;

    SignInService(AppServers servers) {
        this.servers = servers;
    }

    /** Whether a request (host + path) is a call of the sign-in service. */
    static boolean handles(String key) {
        return key.indexOf('/') >= 0 && key.substring(key.indexOf('/')).startsWith("/accounts.");
    }

    AppServers.Answer answer(String key, byte[] body) {
        String path = key.substring(key.indexOf('/') + 1);
        String api = path.contains("?") ? path.substring(0, path.indexOf('?')) : path;
        Map<String, String> params = new HashMap<>();
        read(params, path.contains("?") ? path.substring(path.indexOf('?') + 1) : "");
        read(params, new String(body, StandardCharsets.UTF_8));
        try {
            JSONObject answer;
            switch (api) {
                case "accounts.login":
                    answer = login(params.get("loginID"), params.get("password"));
                    break;
                case "accounts.getJWT":
                    answer = idToken(sessions.get(String.valueOf(params.get("oauth_token"))));
                    break;
                case "accounts.getJWTPublicKey":
                    RSAPublicKey publicKey = (RSAPublicKey) key().getPublic();
                    answer = ok().put("alg", "RS256").put("kty", "RSA").put("use", "sig")
                            .put("n", base64(unsigned(publicKey.getModulus()))).put("e", base64(unsigned(publicKey.getPublicExponent())));
                    break;
                case "accounts.resetPassword":
                    answer = account(params.get("loginId")) == null ? error(403047, "No user with this e-mail") : ok();
                    break;
                case "accounts.resendVerificationCode":
                    answer = pending(params.get("regToken")) ? ok() : error(400006, "Invalid regToken");
                    break;
                default:
                    answer = error(400096, "Not supported: " + api);
            }
            return AppServers.Answer.of(answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | GeneralSecurityException e) {
            return new AppServers.Answer(500, e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject login(String loginId, String password) throws JSONException {
        JSONObject account = account(loginId);
        if (account == null || !account.optString("password").equals(password)) {
            return error(403042, "invalid loginID or password");
        }
        if (account.has("regToken")) {
            return error(206002, "Account Pending Verification").put("regToken", account.getString("regToken"))
                    .put("UID", account.optString("UID")).putOpt("createdTimestamp", account.opt("createdTimestamp"))
                    .putOpt("registeredTimestamp", account.opt("registeredTimestamp"))
                    .putOpt("lastLoginTimestamp", account.opt("lastLoginTimestamp"));
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, loginId);
        return ok().put("UID", account.optString("UID")).put("sessionInfo", new JSONObject()
                .put("sessionToken", token).put("sessionSecret", UUID.randomUUID().toString()).put("expires_in", 0));
    }

    /** The id token of a session's account, with the server's time. */
    private JSONObject idToken(String loginId) throws JSONException, GeneralSecurityException {
        JSONObject account = loginId == null ? null : account(loginId);
        if (account == null) {
            return error(403005, "Unauthorized user");
        }
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        JSONObject claims = new JSONObject().put("iss", "app-servers").put("sub", account.optString("UID"))
                .put("iat", now.getEpochSecond()).put("exp", now.getEpochSecond() + TOKEN_SECONDS)
                .put("data.personId", account.optString("personId"));
        String signed = base64(new JSONObject().put("alg", "RS256").put("typ", "JWT").toString().getBytes(StandardCharsets.UTF_8))
                + "." + base64(claims.toString().getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key().getPrivate());
        signature.update(signed.getBytes(StandardCharsets.US_ASCII));
        return ok().put("id_token", signed + "." + base64(signature.sign())).put("time", now.toString());
    }

    /** The account document of a login id, or null. */
    private JSONObject account(String loginId) throws JSONException {
        String document = loginId == null || loginId.isEmpty() ? null : servers.get(ACCOUNTS + loginId);
        return document == null ? null : new JSONObject(document);
    }

    /** Whether an account still to verify holds this registration token. */
    private boolean pending(String regToken) throws JSONException {
        for (Map.Entry<String, byte[]> document : servers.documents.entrySet()) {
            if (document.getKey().startsWith(AppServers.APP_HOST + ACCOUNTS) && regToken != null
                    && regToken.equals(new JSONObject(new String(document.getValue(), StandardCharsets.UTF_8)).optString("regToken"))) {
                return true;
            }
        }
        return false;
    }

    /** The stand-in's signing key, made at its first use. */
    private synchronized KeyPair key() throws GeneralSecurityException {
        if (key == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            key = generator.generateKeyPair();
        }
        return key;
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("errorCode", 0).put("statusCode", 200);
    }

    private static JSONObject error(int code, String details) throws JSONException {
        return new JSONObject().put("errorCode", code).put("errorDetails", details).put("statusCode", code / 1000);
    }

    private static void read(Map<String, String> params, String form) {
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}

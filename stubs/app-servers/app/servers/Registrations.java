/*
 * The wired API's sign-up, as the servers' stand-in (AppServers) answers it: a POST of
 * /commerce/v1/accounts/register with the sign-up form (login, password, names, civility, terms) makes the
 * account still to verify in the sign-in service's documents (/accounts/<login>: password, a new UID and person
 * id, a new regToken; see SignInService) and its person (/commerce/v1/persons/<personId>: names, e-mail, the
 * query's country, the sign-in identity), and answers the regToken, person id and UID (gigyaId). A login that
 * already has an account is refused (400) with the gateway's error: typed WIRED, its error the registration
 * messages, with the sign-in service's code for an identifier that exists (400003).
 */
package app.servers;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Registrations {
    private static final Pattern REGISTER = Pattern.compile("([^/]*)/commerce/v1/accounts/register(\\?.*)?");
    private static final Pattern COUNTRY = Pattern.compile("[?&]country=([^&]*)");

    private Registrations() {
    }

    static boolean handles(String method, String key) {
        return "POST".equals(method) && REGISTER.matcher(key).matches();
    }

    static synchronized AppServers.Answer answer(AppServers servers, String key, byte[] body) {
        Matcher match = REGISTER.matcher(key);
        match.matches();
        try {
            JSONObject form = new JSONObject(new String(body, StandardCharsets.UTF_8));
            String login = form.optString("login");
            if (login.isEmpty() || form.optString("password").isEmpty()) {
                return new AppServers.Answer(400, new byte[0]);
            }
            if (servers.get("/accounts/" + login) != null) {
                JSONObject message = new JSONObject().put("code", "err.func.gigya.validation.registration.400003")
                        .put("message", "Login identifier exists").put("parameters",
                                new JSONObject().put("fieldName", "login").put("message", "Login identifier exists"));
                JSONObject error = new JSONObject().put("messages", new JSONArray().put(message));
                return new AppServers.Answer(400, new JSONObject().put("type", "WIRED").put("error", error.toString())
                        .toString().getBytes(StandardCharsets.UTF_8));
            }
            String uid = UUID.randomUUID().toString();
            String personId = UUID.randomUUID().toString();
            String regToken = UUID.randomUUID().toString();
            servers.put("/accounts/" + login, new JSONObject().put("password", form.getString("password")).put("UID", uid)
                    .put("personId", personId).put("regToken", regToken).toString());
            Matcher country = COUNTRY.matcher(match.group(2) == null ? "" : match.group(2));
            JSONObject person = new JSONObject().put("personId", personId).put("civility", form.opt("civility"))
                    .put("firstName", form.opt("firstName")).put("lastName", form.opt("lastName"))
                    .put("country", country.find() ? country.group(1) : null)
                    .put("emails", new JSONArray().put(new JSONObject().put("emailType", "MAIN").put("emailValue", login)))
                    .put("idp", new JSONObject().put("idpId", uid).put("login", login).put("loginType", form.opt("loginType"))
                            .put("termsConditionAcceptance", form.optBoolean("termsConditionAcceptance")));
            servers.documents.put(match.group(1) + "/commerce/v1/persons/" + personId, person.toString().getBytes(StandardCharsets.UTF_8));
            return AppServers.Answer.of(new JSONObject().put("regToken", regToken).put("personId", personId).put("gigyaId", uid)
                    .toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new AppServers.Answer(400, new byte[0]);
        }
    }
}

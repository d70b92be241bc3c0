/*
 * The wired API's password change, as the servers' stand-in (AppServers) answers it: a POST of
 * /commerce/v1/accounts/{account}/password with the current and the new password ({"password", "newPassword", ...})
 * changes the password of that account's sign-in account: the person whose connection (/myr/api/v1/connection)
 * lists the account has the sign-in account /accounts/<e-mail> of that personId (see SignInService). A current
 * password that matches is replaced by the new one (answered {}); any other is refused with HTTP 400 and the
 * sign-in service's error; an account that no person holds is 404.
 */
package app.servers;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AccountPassword {
    private static final Pattern CHANGE = Pattern.compile("[^/]*/commerce/v1/accounts/([^/?]+)/password(\\?.*)?");

    private AccountPassword() {
    }

    static boolean handles(String method, String key) {
        return "POST".equals(method) && CHANGE.matcher(key).matches();
    }

    static AppServers.Answer answer(AppServers servers, String key, byte[] body) {
        Matcher match = CHANGE.matcher(key);
        match.matches();
        try {
            JSONObject change = new JSONObject(new String(body, StandardCharsets.UTF_8));
            Map.Entry<String, byte[]> account = signInAccount(servers, match.group(1));
            if (account == null) {
                return AppServers.Answer.of(null);
            }
            JSONObject signIn = new JSONObject(new String(account.getValue(), StandardCharsets.UTF_8));
            if (!signIn.optString("password").equals(change.optString("password"))) {
                return new AppServers.Answer(400, new JSONObject().put("errorCode", "403042")
                        .put("errorMessage", "invalid loginID or password").toString().getBytes(StandardCharsets.UTF_8));
            }
            signIn.put("password", change.getString("newPassword"));
            servers.documents.put(account.getKey(), signIn.toString().getBytes(StandardCharsets.UTF_8));
            return AppServers.Answer.of("{}".getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new AppServers.Answer(400, new byte[0]);
        }
    }

    /** The sign-in account (its key and document) of the person whose connection lists the account, or null. */
    private static Map.Entry<String, byte[]> signInAccount(AppServers servers, String accountId) throws JSONException {
        String connection = servers.get("/myr/api/v1/connection");
        JSONObject person = connection == null ? null : new JSONObject(connection).optJSONObject("currentUser");
        JSONArray accounts = person == null ? null : person.optJSONArray("accounts");
        for (int i = 0; accounts != null && i < accounts.length(); i++) {
            if (accountId.equals(accounts.getJSONObject(i).optString("accountId"))) {
                for (Map.Entry<String, byte[]> account : servers.documents.entrySet()) {
                    if (account.getKey().startsWith(AppServers.APP_HOST + "/accounts/") && person.optString("personId")
                            .equals(new JSONObject(new String(account.getValue(), StandardCharsets.UTF_8)).optString("personId"))) {
                        return account;
                    }
                }
            }
        }
        return null;
    }
}

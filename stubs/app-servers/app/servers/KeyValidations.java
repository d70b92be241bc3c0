/*
 * The wired API's virtual key validation, as the servers' stand-in (AppServers) answers it: a POST of
 * .../virtual-keys/{rid}/validate (the phone's signed key set) makes the key of that right in the car's
 * key list (the document .../virtual-keys) VALID, and answers the right's id; a right the list does not
 * hold is not found.
 */
package app.servers;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class KeyValidations {
    private static final Pattern VALIDATE = Pattern.compile("(.*/virtual-keys)/([^/?]+)/validate(\\?.*)?");

    static boolean handles(String method, String key) {
        return "POST".equals(method) && VALIDATE.matcher(key).matches();
    }

    static AppServers.Answer answer(AppServers servers, String key) {
        Matcher match = VALIDATE.matcher(key);
        match.matches();
        byte[] list = servers.documents.get(match.group(1));
        try {
            JSONObject keys = new JSONObject(list == null ? "{}" : new String(list, StandardCharsets.UTF_8));
            JSONArray mine = keys.optJSONArray("myVirtualKeys");
            for (int i = 0; mine != null && i < mine.length(); i++) {
                if (match.group(2).equals(mine.getJSONObject(i).optString("rid"))) {
                    mine.getJSONObject(i).put("state", "VALID");
                    servers.documents.put(match.group(1), keys.toString().getBytes(StandardCharsets.UTF_8));
                    return AppServers.Answer.of(new JSONObject().put("rid", match.group(2)).toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (JSONException e) {
            return new AppServers.Answer(400, new byte[0]);
        }
        return AppServers.Answer.of(null);
    }
}

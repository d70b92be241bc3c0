/*
 * The wired API's add-a-car, as the servers' stand-in (AppServers) answers it: a POST of
 * /commerce/v1/accounts/{account}/vehicles with a VIN (and the garage's brand) links that car to the account: it
 * joins the vehicle links of the account's connected vehicles (/myr/api/v1/accounts/{account}/connected-vehicles),
 * once; the answer has no body. As the service does, it refuses a VIN that is not 17 characters of the VIN alphabet
 * (no I, O or Q) and a VIN already linked to the account, with the wired API's error body (the first message's code:
 * err.func.validation.validvin, err.func.wired.account-vehicle-link-already-exists).
 */
package app.servers;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Garage {
    private static final Pattern ADD = Pattern.compile("([^/]*)/commerce/v1/accounts/([^/?]+)/vehicles(\\?.*)?");
    private static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");

    private Garage() {
    }

    static boolean handles(String method, String key) {
        return "POST".equals(method) && ADD.matcher(key).matches();
    }

    static AppServers.Answer answer(AppServers servers, String key, byte[] body) {
        Matcher match = ADD.matcher(key);
        match.matches();
        String garage = match.group(1) + "/myr/api/v1/accounts/" + match.group(2) + "/connected-vehicles";
        try {
            JSONObject car = new JSONObject(new String(body, StandardCharsets.UTF_8));
            if (!car.has("vin")) {
                return new AppServers.Answer(400, new byte[0]);
            }
            if (!VIN.matcher(car.getString("vin")).matches()) {
                return refusal(400, "err.func.validation.validvin");
            }
            byte[] kept = servers.documents.get(garage);
            JSONObject vehicles = kept == null ? new JSONObject().put("accountId", match.group(2))
                    : new JSONObject(new String(kept, StandardCharsets.UTF_8));
            JSONArray links = vehicles.optJSONArray("vehicleLinks");
            if (links == null) {
                links = new JSONArray();
                vehicles.put("vehicleLinks", links);
            }
            for (int i = 0; i < links.length(); i++) {
                if (car.getString("vin").equals(links.getJSONObject(i).optString("vin"))) {
                    return refusal(409, "err.func.wired.account-vehicle-link-already-exists");
                }
            }
            links.put(new JSONObject().put("vin", car.getString("vin")).put("brand", car.optString("garageBrand")));
            servers.documents.put(garage, vehicles.toString().getBytes(StandardCharsets.UTF_8));
            return AppServers.Answer.of(new byte[0]);
        } catch (JSONException e) {
            return new AppServers.Answer(400, new byte[0]);
        }
    }

    /** The wired API's error body: a message with that code. */
    private static AppServers.Answer refusal(int status, String code) throws JSONException {
        JSONObject error = new JSONObject().put("messages", new JSONArray().put(new JSONObject().put("code", code)));
        return new AppServers.Answer(status, error.toString().getBytes(StandardCharsets.UTF_8));
    }
}

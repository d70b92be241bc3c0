/*
 * The wired API's pairing of a car with an account, as the servers' stand-in (AppServers) answers it, and the car's
 * multimedia screen, a device, as a plain stand-in (shownInCar; confirmedInCar, the onboard pairing). Under /commerce/v{1,2}/accounts/{account}/vehicles/{vin}/:
 * send-otp shows a new six-digit code in the car; pop-init issues a proof-of-presence id (popId), with a new code in
 * the car for the OTP method; valid-otp checks the code typed against the one shown, valid-pop the id issued and its
 * code (the code shown for OTP, the car's last total mileage in km, from its cockpit, for MILEAGE), validate-pairing
 * takes the activation code the phone received (sent to it by SMS, which the stand-in has no part of). A check that succeeds marks the car connected in the account's
 * connected vehicles (/myr/api/v1/accounts/{account}/connected-vehicles, the document Garage writes) and has no
 * body; a wrong code is refused (400) with the service's error body ({"type":"FUNCTIONAL","errors":[{"errorCode"}]}).
 */
package app.servers;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CarPairing {
    private static final Pattern CALL = Pattern.compile(
            "([^/]*)/commerce/v[12]/accounts/([^/?]+)/vehicles/([^/?]+)/(send-otp|pop-init|valid-otp|valid-pop|validate-pairing)(\\?.*)?");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** By stand-in, what each car was issued: "otp" (the code its screen shows), "pop" and "method" (the last pop-init). */
    private static final Map<AppServers, Map<String, JSONObject>> ISSUED = Collections.synchronizedMap(new WeakHashMap<>());

    private CarPairing() {
    }

    static boolean handles(String method, String key) {
        return "POST".equals(method) && CALL.matcher(key).matches();
    }

    /** The code the screen of the car of this VIN shows (the last one the stand-in started last made), or null. */
    public static String shownInCar(String vin) {
        JSONObject car = issued(AppServers.current(), vin);
        return car.optString("otp", null);
    }

    static AppServers.Answer answer(AppServers servers, String key, byte[] body) {
        Matcher match = CALL.matcher(key);
        match.matches();
        JSONObject car = issued(servers, match.group(3));
        try {
            JSONObject sent = new JSONObject(body.length == 0 ? "{}" : new String(body, StandardCharsets.UTF_8));
            switch (match.group(4)) {
                case "send-otp":
                    car.put("otp", String.format("%06d", RANDOM.nextInt(1_000_000)));
                    return AppServers.Answer.of(new byte[0]);
                case "pop-init":
                    car.put("pop", UUID.randomUUID().toString()).put("method", sent.optString("pairingMethod"));
                    if ("OTP".equals(sent.optString("pairingMethod"))) {
                        car.put("otp", String.format("%06d", RANDOM.nextInt(1_000_000)));
                    }
                    return AppServers.Answer.of(new JSONObject().put("popId", car.getString("pop")).toString().getBytes(StandardCharsets.UTF_8));
                case "valid-otp":
                    return sent.optString("otpCode").equals(car.optString("otp", null)) ? connect(servers, match)
                            : refuse("err.func.otp.invalid");
                case "valid-pop":
                    boolean otp = "OTP".equals(car.optString("method"));
                    String code = otp ? car.optString("otp", null) : mileage(servers, match);
                    return sent.optString("id").equals(car.optString("pop", null)) && sent.optString("code").equals(code)
                            ? connect(servers, match)
                            : refuse(otp ? "err.func.kamereon.otp.invalid.presence.code" : "err.func.kamereon.mileage.invalid.presence.code");
                default:
                    return connect(servers, match);
            }
        } catch (JSONException e) {
            return new AppServers.Answer(400, new byte[0]);
        }
    }

    private static JSONObject issued(AppServers servers, String vin) {
        return ISSUED.computeIfAbsent(servers, s -> new ConcurrentHashMap<>()).computeIfAbsent(vin, v -> new JSONObject());
    }

    /** The car's last total mileage in km, from its cockpit (the wired API's, else the one in its dashboard), or null. */
    private static String mileage(AppServers servers, Matcher match) throws JSONException {
        byte[] cockpit = servers.find(match.group(1) + "/commerce/v1/accounts/" + match.group(2)
                + "/kamereon/kca/car-adapter/v1/cars/" + match.group(3) + "/cockpit");
        byte[] dashboard = servers.find(match.group(1) + "/myr/api/v1/accounts/" + match.group(2) + "/vehicles/" + match.group(3) + "/dashboard");
        JSONObject car = cockpit != null ? new JSONObject(new String(cockpit, StandardCharsets.UTF_8))
                : dashboard != null ? new JSONObject(new String(dashboard, StandardCharsets.UTF_8)).optJSONObject("cockpit") : null;
        JSONObject attributes = car == null || car.optJSONObject("data") == null ? null : car.getJSONObject("data").optJSONObject("attributes");
        return attributes == null || !attributes.has("totalMileage") ? null : String.valueOf(Math.round(attributes.getDouble("totalMileage")));
    }

    /**
     * The onboard pairing's confirmation, made in the car (its multimedia screen) and not by the app: the car of
     * this VIN is marked connected in the account's connected vehicles, on the stand-in started last.
     */
    public static void confirmedInCar(String account, String vin) throws JSONException {
        connect(AppServers.current(), AppServers.APP_HOST, account, vin);
    }

    private static AppServers.Answer connect(AppServers servers, Matcher match) throws JSONException {
        return connect(servers, match.group(1), match.group(2), match.group(3));
    }

    /** The car marked connected in its account's connected vehicles; no body (404 when the account has no such car). */
    private static AppServers.Answer connect(AppServers servers, String host, String account, String vin) throws JSONException {
        String garage = host + "/myr/api/v1/accounts/" + account + "/connected-vehicles";
        byte[] kept = servers.documents.get(garage);
        JSONObject vehicles = new JSONObject(kept == null ? "{}" : new String(kept, StandardCharsets.UTF_8));
        JSONArray links = vehicles.optJSONArray("vehicleLinks");
        for (int i = 0; links != null && i < links.length(); i++) {
            JSONObject link = links.getJSONObject(i);
            if (vin.equals(link.optString("vin"))) {
                JSONObject status = link.optJSONObject("connectedStatus");
                link.put("connectedStatus", (status == null ? new JSONObject() : status).put("connected", true));
                servers.documents.put(garage, vehicles.toString().getBytes(StandardCharsets.UTF_8));
                return AppServers.Answer.of(new byte[0]);
            }
        }
        return AppServers.Answer.of(null);
    }

    private static AppServers.Answer refuse(String code) throws JSONException {
        JSONObject error = new JSONObject().put("type", "FUNCTIONAL")
                .put("errors", new JSONArray().put(new JSONObject().put("errorCode", code)));
        return new AppServers.Answer(400, error.toString().getBytes(StandardCharsets.UTF_8));
    }
}

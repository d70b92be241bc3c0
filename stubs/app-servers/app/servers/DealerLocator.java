/*
 * The dealer locator's activity filter, as the servers' stand-in (AppServers) answers it: a GET of
 * .../dealers/locator whose filters query holds dealerActivities.dmdId=in=("A","B") answers those of the kept
 * dealers (the document kept for the path) that offer one of those activities.
 */
package app.servers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

final class DealerLocator {
    private static final Pattern FILTERED = Pattern.compile("([^?]*/dealers/locator)\\?.*dealerActivities\\.dmdId=in=\\(([^)]*)\\).*");

    private DealerLocator() {
    }

    /** A locator request that names activities. */
    static boolean handles(String method, String key) {
        return "GET".equals(method) && FILTERED.matcher(URLDecoder.decode(key, StandardCharsets.UTF_8)).matches();
    }

    /** The kept dealers that offer one of the request's activities (404 when none are kept). */
    static AppServers.Answer answer(AppServers servers, String key) {
        Matcher request = FILTERED.matcher(URLDecoder.decode(key, StandardCharsets.UTF_8));
        request.matches();
        byte[] kept = servers.documents.get(request.group(1));
        if (kept == null) {
            return AppServers.Answer.of(null);
        }
        List<String> wanted = Arrays.asList(request.group(2).replace("\"", "").split(","));
        try {
            JSONArray dealers = new JSONArray(new String(kept, StandardCharsets.UTF_8));
            JSONArray offering = new JSONArray();
            for (int i = 0; i < dealers.length(); i++) {
                JSONArray activities = dealers.getJSONObject(i).optJSONArray("dealerActivities");
                for (int j = 0; activities != null && j < activities.length(); j++) {
                    if (wanted.contains(activities.getJSONObject(j).optString("dmdId"))) {
                        offering.put(dealers.getJSONObject(i));
                        break;
                    }
                }
            }
            return AppServers.Answer.of(offering.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return AppServers.Answer.of(kept);
        }
    }
}

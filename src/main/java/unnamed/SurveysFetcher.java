/*
 * When the surveys feature is enabled, fetches the survey list over the network, at most once per
 * 10-second window since the last stored fetch time. The response goes to a SurveysResponseHandler
 * bound to this fetcher. The fetch time is only read here.
 */
package unnamed;

import android.content.SharedPreferences;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;

public final class SurveysFetcher {
    public SurveyListener listener;

    public interface SurveyListener {
    }

    public final void fetchSurveys(String locale) {
        if (SurveyFeatureState.isEnabled()) {
            long currentTimeMillis = TimeUtils.currentTimeMillis();
            int state = SurveySettings.state;
            long lastFetchTime;
            // With no preferences instance the time is -1, and with no preferences store it is 0;
            // either way the elapsed time exceeds 10000 and a fetch happens. Example: last fetch
            // 1000, now 9000, elapsed 8000, so no fetch.
            if (SurveysPreferences.getInstance() == null) {
                lastFetchTime = -1L;
            } else {
                SharedPreferences preferences = SurveysPreferences.getInstance().preferences;
                lastFetchTime = preferences != null ? preferences.getLong("survey_last_fetch_time", 0L) : 0L;
            }
            // Refetch only when the last fetch is more than 10 seconds old
            if (currentTimeMillis - lastFetchTime > 10000L) {
                NetworkManagerHolder holder = NetworkManagerHolder.getInstance();
                SurveysResponseHandler handler = new SurveysResponseHandler(this);
                // Throws NullPointerException if the network holder is null, before anything is
                // logged or built.
                holder.getClass();
                InstabugSDKLogger.d("IBG-Surveys", "fetching surveys");
                // GET on /surveys/v8 with Accept and version headers; the locale is sent as given,
                // without a null check.
                Request request = new Request.Builder().method("GET").endpoint("/surveys/v8")
                        .addHeader(new RequestParameter<>("Accept", "application/vnd.instabug.v2"))
                        .addHeader(new RequestParameter<>("version", "2"))
                        .addParameter(new RequestParameter<>("locale", locale)).build();
                // Runs asynchronously; results and errors arrive through the callback wrapping the
                // handler.
                holder.networkManager.doRequest("SURVEYS", 1, request, new SurveysRequestCallback(handler));
            }
        }
    }
}

/*
 * GoogleApi client for the location services API. The static block builds one shared Api named
 * "LocationServices.API" with its own builder and client key. The constructor passes every
 * argument straight to GoogleApi.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class LocationClient extends GoogleApi {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        API = new Api<>("LocationServices.API", new LocationClientBuilder(), clientKey);
    }

    public LocationClient(Context context, Activity activity, Api api, Api.ApiOptions options,
            GoogleApi.Settings settings) {
        super(context, activity, api, options, settings);
    }
}

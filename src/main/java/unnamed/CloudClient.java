/*
 * Builds the one Retrofit client of the virtual key cloud from the app's manifest meta-data.
 * getInstance does this on its first call, under the class lock, filling the static client id and
 * API key before it builds the client; later calls return the same instance and ignore their
 * Context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import fr.pelderio.sop.vk.internal.cloud.api.VirtualKeyRest;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The virtual key cloud's REST client, one per process. Its address, client id and API key are the
 * application's meta-data fr.pelderio.sop.vk.meta.CLOUD_URL, CLIENT_ID and API_KEY.
 */
public final class CloudClient {
    public static final String META_CLOUD_URL = "fr.pelderio.sop.vk.meta.CLOUD_URL";
    public static final String META_CLIENT_ID = "fr.pelderio.sop.vk.meta.CLIENT_ID";
    public static final String META_API_KEY = "fr.pelderio.sop.vk.meta.API_KEY";

    /**
     * Both stay null until the first successful getInstance, and each is null if its meta-data key
     * is absent, since only the URL is checked.
     */
    public static String CLIENT_ID;
    public static String API_KEY;

    private static CloudClient instance;

    public final VirtualKeyRest api;

    private CloudClient(String baseUrl) {
        // JSON properties that the response classes do not declare are skipped instead of failing
        // the call.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .build()
                .create(VirtualKeyRest.class);
    }

    public static synchronized CloudClient getInstance(Context context) {
        if (instance == null) {
            Bundle metaData;
            try {
                metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // On either throw instance stays null, so a later call reads the meta-data again.
                throw new IllegalStateException("no application info", e);
            }
            if (metaData == null || metaData.getString(META_CLOUD_URL) == null) {
                throw new IllegalStateException(META_CLOUD_URL + " is not set in the manifest");
            }
            CLIENT_ID = metaData.getString(META_CLIENT_ID);
            API_KEY = metaData.getString(META_API_KEY);
            instance = new CloudClient(metaData.getString(META_CLOUD_URL));
        }
        return instance;
    }
}

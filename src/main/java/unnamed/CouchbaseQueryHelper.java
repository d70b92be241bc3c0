package unnamed;

import android.content.Context;

import com.couchbase.lite.FullTextFunction;

import org.json.JSONArray;

/** Full-text searches of the guide web app's documents in CouchbaseHelper's database. */
public final class CouchbaseQueryHelper {

    private static CouchbaseQueryHelper instance;

    private final CouchbaseHelper helper;

    private CouchbaseQueryHelper(CouchbaseHelper helper) {
        this.helper = helper;
    }

    public static synchronized CouchbaseQueryHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CouchbaseQueryHelper(CouchbaseHelper.getInstance(context));
        }
        return instance;
    }

    /**
     * The vehicle's topics whose title or text hold every word of query (the topics' full-text
     * index); none while the index is not built.
     */
    public JSONArray query(String idVehicle, String query) {
        return helper.topics(FullTextFunction.match("userVehicleDDBFTSIndex", query).and(CouchbaseHelper.vehicle(idVehicle)));
    }

    /**
     * The playlists' videos whose title holds every word of query (the playlists' full-text index);
     * none while the index is not built.
     */
    public JSONArray searchVideos(String query) {
        return helper.videos(FullTextFunction.match("playlistDDBFTSIndex", query).and(CouchbaseHelper.type("video")));
    }
}

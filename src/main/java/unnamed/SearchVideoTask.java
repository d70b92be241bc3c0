package unnamed;

import fr.cynenex.plugin.couchbase.CouchbaseLitePlugin;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * CouchbaseLitePlugin's searchVideoDDB task: args[0] is an object whose string field query is
 * searched for in the playlists' video titles, as QueryRunnable searches a vehicle's topics; the
 * videos found go to the callback.
 */
public final class SearchVideoTask implements Runnable {
    public final int kind;
    public final CouchbaseLitePlugin plugin;
    public final JSONArray args;
    public final CallbackContext callback;

    public SearchVideoTask(int kind, CouchbaseLitePlugin plugin, JSONArray args, CallbackContext callback) {
        this.kind = kind;
        this.plugin = plugin;
        this.args = args;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String query = args.getJSONObject(0).getString("query");
            callback.success(CouchbaseQueryHelper.getInstance(plugin.cordova.getContext()).searchVideos(query));
        } catch (JSONException e) {
            callback.error(e.getMessage());
        }
    }
}

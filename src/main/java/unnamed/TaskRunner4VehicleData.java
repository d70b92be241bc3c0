package unnamed;

import fr.cynenex.plugin.couchbase.CouchbaseLitePlugin;

import java.util.Objects;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The default case of TaskRunner4, split off it: CouchbaseLitePlugin's getListUserVehicleDDB task
 * (the vehicle's documents), which the build tool merged into CameraX and web view tasks.
 */
public final class TaskRunner4VehicleData implements Runnable {
    public final Object subject;
    public final Object first;
    public final Object second;

    public TaskRunner4VehicleData(Object subject, Object first, Object second) {
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
                CordovaPlugin couchbaseLitePlugin = (CouchbaseLitePlugin) this.subject;
                JSONArray args = (JSONArray) this.first;
                CallbackContext callbackContext = (CallbackContext) this.second;
                Objects.requireNonNull(couchbaseLitePlugin);
                // A missing first element or missing idVehicle key raises JSONException, which is
                // reported through the error callback with its message.
                try {
                    callbackContext.success(CouchbaseHelper.getInstance(couchbaseLitePlugin.cordova.getContext()).getVehicleData(args.getJSONObject(0).getString("idVehicle")));
                    return;
                } catch (JSONException e) {
                    callbackContext.error(e.getMessage());
                    return;
                }
    }
}

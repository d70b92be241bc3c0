package fr.cynenex.plugin.couchbase;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

import unnamed.DispatchRunnable4Playlist;
import unnamed.PluginActionRunnable;
import unnamed.PluginDispatchTask;
import unnamed.QueryRunnable;
import unnamed.SearchVideoTask;
import unnamed.TaskRunner4VehicleData;

public class CouchbaseLitePlugin extends CordovaPlugin {

  /**
   * Executes the request.
   *
   * @param action   The action to execute.
   * @param args     The exec() arguments in JSON form.
   * @param callback The callback context used when calling success or error.
   * @return True when the action was valid, or false if not.
   */
  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callback)
  {
    boolean actionValide = true;

    switch(action) {

      case "addUserVehicleDDBList":

        // Each action runs on the Cordova thread pool, so its result comes back later through the
        // callback, not through the return value.
        cordova.getThreadPool().execute(new PluginDispatchTask(1, this, args, callback));
        break;

      case "removeUserVehicleDDBList":
        cordova.getThreadPool().execute(new PluginActionRunnable(2, this, args, callback));

        break;

      case "searchUserVehicleDDB":
        cordova.getThreadPool().execute(new QueryRunnable(this, args, callback));
        break;

      case "addPlaylistDDBList":

        cordova.getThreadPool().execute(new DispatchRunnable4Playlist(this, args, callback));
        break;

      case "getListUserVehicleDDB":

        cordova.getThreadPool().execute(new TaskRunner4VehicleData(this, args, callback));

        break;

      case "searchVideoDDB":

        cordova.getThreadPool().execute(new SearchVideoTask(3, this, args, callback));

        break;

      // Unknown actions return false, which Cordova reports to the caller as an invalid action.
      default:
        // Valeur par défaut
        actionValide = false;
        break;
    }

    // True only means the action name was recognised and its task queued.
    return actionValide;
  }
}

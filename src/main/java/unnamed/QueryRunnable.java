/*
 * Runnable that reads a vehicle id and a query string from the first argument object. It sends the
 * query helper's result to the Cordova callback, or the JSON parsing error message if reading the
 * arguments fails.
 */
package unnamed;

import fr.cynenex.plugin.couchbase.CouchbaseLitePlugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueryRunnable implements Runnable
{
		public final CouchbaseLitePlugin plugin;
		public final JSONArray args;
		public final CallbackContext callback;

		public QueryRunnable(final CouchbaseLitePlugin plugin, final JSONArray args, final CallbackContext callback)
		{
				this.plugin = plugin;
				this.args = args;
				this.callback = callback;
		}

		@Override
		public void run()
		{
				final JSONArray args = this.args;
				final CallbackContext callback = this.callback;
				final CordovaPlugin plugin = this.plugin;

				try
				{
						// This throws JSONException if there is no object at index 0 or either key
						// is missing, which ends in callback.error instead of success.
						final JSONObject options = args.getJSONObject(0);
						final String vehicle = options.getString("idVehicle");
						final String query = options.getString("query");

						callback.success(CouchbaseQueryHelper.getInstance(plugin.cordova.getContext())
								.query(vehicle, query));
				}
				catch(final JSONException e)
				{
						callback.error(e.getMessage());
				}
		}
}

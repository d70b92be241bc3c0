package unnamed

import com.couchbase.lite.CouchbaseLiteException
import com.couchbase.lite.Expression
import com.couchbase.lite.PropertyExpression
import fr.cynenex.plugin.couchbase.CouchbaseLitePlugin
import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaPlugin
import org.json.JSONArray
import org.json.JSONException

/**
 * The vehicle deletion task of MainThreadTaskRunner, split off it: CouchbaseLitePlugin's
 * removeUserVehicleDDBList (the vehicle topics' index dropped, then the vehicle's documents
 * deleted), which the build tool merged into Instabug tasks.
 */
public class PluginActionRunnable(
    private val taskId: Int,
    private val target: Any,
    private val extra: Any,
    private val data: Any
) : Runnable {
    override fun run() {
                val plugin: CordovaPlugin = target as CouchbaseLitePlugin
                val args = extra as JSONArray
                val callbackContext = data as CallbackContext
                try {
                    val idVehicle = args.getJSONObject(0).getString("idVehicle")
                    val helper = CouchbaseHelper.getInstance(plugin.cordova.context)
                    try {
                        // A failure to drop the index is ignored, so it does not stop the deletion
                        // below.
                        helper.database.deleteIndex("userVehicleDDBFTSIndex")
                    } catch (e: CouchbaseLiteException) {
                        // ignored
                    }
                    val vehicleHelper = CouchbaseHelper.getInstance(plugin.cordova.context)
                    val documents = vehicleHelper.queryVehicleDocuments(idVehicle)
                    for (i in 0 until documents.length()) {
                        // Errors are caught per document, so one bad entry does not stop the rest
                        // of the loop.
                        try {
                            val id = documents.getJSONObject(i).getString("id")
                            val property = PropertyExpression("idVehicle")
                            val value = Expression.ValueExpression(id)
                            // delete is called only for ids whose idVehicle query is not null.
                            if (vehicleHelper.queryWhere(Expression.BinaryExpression(property, value)) != null) {
                                vehicleHelper.database.delete(id)
                            }
                        } catch (e: JSONException) {
                            // ignored
                        } catch (e: CouchbaseLiteException) {
                            // ignored
                        }
                    }
                } catch (e: JSONException) {
                    // ignored
                }
                // Success is reported even if idVehicle was missing or every step failed.
                callbackContext.success()
    }
}

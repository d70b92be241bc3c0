/*
 * Casts its three constructor objects to a Couchbase Lite plugin, a JSON argument array and a
 * Cordova callback context, so objects of any other type fail with ClassCastException when run is
 * called. Topics are saved one at a time through the CouchbaseHelper singleton, and the index is
 * created only after all of them are saved. Any JSON parsing error ends the run through
 * callbackContext.error, which receives the exception message.
 */
package unnamed;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.FullTextIndexItem;
import com.couchbase.lite.PropertyExpression;

import fr.cynenex.plugin.couchbase.CouchbaseLitePlugin;

import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves vehicle topics from the first JSON array and then builds a search index (mode 0, which
 * stores a mileage, stands in PluginDispatchTaskMileage).
 */
public final class PluginDispatchTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public PluginDispatchTask(int i, Object obj, Object obj2, Object obj3) {
        this.mode = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final void run() {
        CouchbaseLitePlugin couchbaseLitePlugin = (CouchbaseLitePlugin) this.target;
        JSONArray jSONArray = (JSONArray) this.arg1;
        CallbackContext callbackContext = (CallbackContext) this.arg2;
        try {
            // Only the first element of the argument array is read, and it must itself be an array
            // of topic objects.
            JSONArray jSONArray2 = jSONArray.getJSONArray(0);
            for (int index = 0; index < jSONArray2.length(); index++) {
                JSONObject jSONObject = jSONArray2.getJSONObject(index);
                VehicleTopic topic = new VehicleTopic();
                new ArrayList();
                // getString throws JSONException when a key is missing, which ends the loop and
                // reports the error.
                topic.idVehicle = jSONObject.getString("idVehicle");
                topic.topicId = jSONObject.getString("topicID");
                topic.topicHref = jSONObject.getString("topicHref");
                topic.title = jSONObject.getString("title");
                topic.textContent = jSONObject.getString("textContent");
                topic.xmlContent = jSONObject.getString("xmlContent");
                topic.topicIdParent = jSONObject.getString("topicIDParent");
                CouchbaseHelper.getInstance(couchbaseLitePlugin.cordova.getContext()).saveTopic(topic);
            }
            // Empty input skips indexing entirely; the language is taken from the first topic
            // only.
            if (jSONArray2.length() != 0) {
                String string = jSONArray2.getJSONObject(0).getString("language");
                CouchbaseHelper helper = CouchbaseHelper.getInstance(couchbaseLitePlugin.cordova.getContext());
                FullTextIndexItem[] items = {new FullTextIndexItem(new PropertyExpression("textContent")), new FullTextIndexItem(new PropertyExpression("title"))};
                com.couchbase.lite.b index = new com.couchbase.lite.b(items);
                index.e = true;
                int ignored = ConstantsHolder.VALUE;
                // An empty language string is stored as null.
                index.d = string == null || string.isEmpty() ? null : string;
                try {
                    helper.database.createIndex("userVehicleDDBFTSIndex", index);
                } catch (CouchbaseLiteException unused) {
                }
            }
        } catch (JSONException unused2) {
            // Topics saved before the element that failed stay stored, because each one is written
            // inside the loop.
            callbackContext.error(unused2.getMessage());
            return;
        }
        // Success is reported even when indexing failed.
        callbackContext.success();
    }
}

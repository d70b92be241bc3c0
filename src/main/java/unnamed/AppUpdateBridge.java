/*
 * Stores one untyped delegate, and each interface method casts it to the type that method needs.
 * sendEvent treats it as an event emitter and sends a bundle as a tagged JSON string.
 * createRegistry treats it as a module holder and builds a receiver for install-status broadcasts.
 * The int constructor instead stores the default Couchbase Lite database directory.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import com.couchbase.lite.internal.CouchbaseLiteInternal;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUpdateBridge implements ContextProvider3, Listenable, AnalyticsEventSink {
    /**
     * Its runtime type depends on the constructor or setter used, and a method given the wrong
     * kind of delegate fails its cast.
     */
    public Object delegate;

    public AppUpdateBridge() {
        this.delegate = null;
    }

    public AppUpdateBridge(Object obj) {
        this.delegate = obj;
    }

    /**
     * Copies every bundle key and value into a nested parameters object beside the name. For
     * example, name "open" with one key "id"=5 gives an object with name "open" and parameters
     * {"id":5}.
     */
    public static String bundleToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override // unnamed.Listenable
    public final void setListener(CrashlyticsLogCallback crashlyticsLogCallback) {
        this.delegate = crashlyticsLogCallback;
    }

    @Override // unnamed.AnalyticsEventSink
    public final void sendEvent(Bundle bundle, String str) {
        EventEmitter eventEmitter = (EventEmitter) this.delegate;
        if (eventEmitter != null) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("$A$:");
                sb.append(bundleToJson(bundle, str));
                eventEmitter.emit(sb.toString());
            } catch (JSONException unused) {
            }
        }
    }

    @Override // unnamed.ContextProvider3
    public final Object createRegistry() {
        Context context = (Context) ((ModuleHolder4) ((ContextProvider3) this.delegate)).applicationModule.context;
        // A null context fails here instead of handing a receiver a null context.
        if (context != null) {
            return new IntentFilterReceiver(new RegistryKey("AppUpdateListenerRegistry"), new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public AppUpdateBridge(int i) {
        // With 3 the delegate stays null. Any other value requires Couchbase Lite to be
        // initialised first and stores its default directory path.
        if (i != 3) {
            CouchbaseLiteInternal.requireInit("Cannot create database configuration");
            this.delegate = CouchbaseLiteInternal.getDefaultDbDirPath();
        }
    }
}

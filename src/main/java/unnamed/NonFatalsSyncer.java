package unnamed;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;

public final class NonFatalsSyncer implements Syncer {
    public final JsonArrayConverter mapper;
    public final NetworkManager networkManager;
    public final Config2 config;

    public NonFatalsSyncer(Config2 config2) {
        JsonArrayConverter cachedMapper;
        // Reuse the shared mapper instance while it is still referenced, otherwise create and cache a new one
        synchronized (InstanceCache.class) {
            Object instance = InstanceCache.get("NonFatalMapper");
            if (instance == null) {
                instance = new NonFatalMapper();
                InstanceCache.cache.put("NonFatalMapper", new WeakReference<>(instance));
            }
            cachedMapper = (JsonArrayConverter) instance;
        }
        this.mapper = cachedMapper;
        this.networkManager = new NetworkManager();
        this.config = config2;
    }

    @Override
    public final void syncNonFatals(List list, Callback callback) {
        // When the config is disabled, or before the interval has elapsed, the method returns
        // without calling the callback at all.
        if (this.config.enabled) {
            int diagnosticsSyncInterval = SettingsManager.getInstance().getDiagnosticsSyncInterval();
            // The interval is in minutes. The L suffix makes the product a long, so 40000 minutes
            // gives 2,400,000,000 ms without int overflow.
            if (System.currentTimeMillis() - SettingsManager.getInstance().getNonFatalsLastSyncTime()
                    >= diagnosticsSyncInterval * 60000L) {
                InstabugSDKLogger.d("IBG-Core", "Sync Interval Passed syncing some exceptions");
                try {
                    JSONArray jsonArray = this.mapper.toJsonArray(list);
                    Request request = new Request.Builder()
                            .url("https://monitoring.instabug.com/api/sdk/v3/diagnostics").method("POST")
                            .addParameter(new RequestParameter<>("non_fatals", jsonArray)).shorten(false).hasUuid(false)
                            .disableDefaultParameters(true).build();
                    if (request != null) {
                        this.networkManager.doRequestOnSameThread(1, request, callback);
                    } else {
                        callback.onFailed(new com.instabug.library.diagnostics.nonfatals.networking.a_2("Request object can't be null"));
                    }
                } catch (Exception e) {
                    // Failures in JSON mapping or request building go to callback.onFailed instead
                    // of propagating.
                    callback.onFailed(e);
                }
            }
        }
    }
}

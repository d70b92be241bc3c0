/*
 * Handles the result of a non-fatals sync request. A 200 response stores the sync time in the SDK
 * settings and clears the repository cache; a failure, or any other response code, is only logged.
 */
package unnamed;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

public final class NonFatalsSyncCallbacks implements Request.Callbacks {
    public final NonFatalsRepository repository;

    public NonFatalsSyncCallbacks(NonFatalsRepository nonFatalsRepository) {
        this.repository = nonFatalsRepository;
    }

    @Override
    public final void onFailed(Object obj) {
        InstabugSDKLogger.e("IBG-Core", "Something went wrong while syncing non-fatals", (Throwable) obj);
    }

    @Override
    public final void onSucceeded(Object obj) {
        RequestResponse requestResponse = (RequestResponse) obj;

        // Only exactly 200 counts as success. Other 2xx codes such as 204 are logged as errors and
        // leave both the cache and the last sync time unchanged.
        if (requestResponse.getResponseCode() == 200) {
            InstabugSDKLogger.d("IBG-Core", "Non-fatals synced successfully");
            NonFatalsRepository nonFatalsRepository = this.repository;
            // getClass() on config only throws when config is null; the stored time comes from
            // System.currentTimeMillis.
            nonFatalsRepository.config.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // The time is saved before clearCache runs, so it stays recorded even if clearing
            // throws.
            SettingsManager.getInstance().setNonFatalsLastSyncTime(currentTimeMillis);
            nonFatalsRepository.clearCache();
            return;
        }
        InstabugSDKLogger.e("IBG-Core", "Something went wrong while syncing non-fatals",
                new com.instabug.library.diagnostics.nonfatals.networking.a_2("Sync non-fatals got error with response code:" + requestResponse.getResponseCode()));
    }
}

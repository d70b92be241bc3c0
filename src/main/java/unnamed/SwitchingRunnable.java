/*
 * A single Runnable class whose run method dispatches on kind to one of five unrelated calls,
 * casting source, firstArg and secondArg to whatever that branch expects. The caller must pair
 * each kind with matching argument types, or run throws ClassCastException. Kinds 0 to 3 call
 * ScreenLogger.performLogScreen, queue a TaskRunner, chain a Task from a Callable, and call
 * OfferListLoader.updateOffers; any other value calls ScanMyCarPlugin.registerVehicle.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.bradeza.offers.data.repository.OfferRepository;
import com.bradeza.offers.data.repository.OfferRepository.OfferListLoader;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;

public final class SwitchingRunnable implements Runnable {
    /**
     * Chooses the branch in run. Values 0 to 3 have their own cases, and every other value reaches
     * default.
     */
    public final int kind;
    public final Object source;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchingRunnable(
            int kind,
            Object source,
            Object firstArg,
            Object secondArg
    ) {
        this.kind = kind;
        this.source = source;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ScreenLogger screenLogger = (ScreenLogger) source;
                String screenName = (String) firstArg;
                List keys = (List) secondArg;

                ScreenLogger.performLogScreen(screenLogger, screenName, keys);
                return;
            }
            case 1: {
                WorkThreadExecutor workThreadExecutor = (WorkThreadExecutor) source;
                Runnable runnable = (Runnable) firstArg;
                TaskResolver.ResolverStyle resolverStyle = (TaskResolver.ResolverStyle) secondArg;

                // The runnable is not run directly: it is wrapped, together with the resolver
                // style, in a TaskRunner of kind 8 and handed to the work executor's executor
                // field.
                workThreadExecutor.executor.execute(new TaskRunner(
                        8,
                        runnable,
                        resolverStyle
                ));
                return;
            }
            case 2: {
                Callable callable = (Callable) source;
                Executor executor = (Executor) firstArg;
                ErrorCallback errorCallback = (ErrorCallback) secondArg;
                ExecutorService executorService = FunctionHelper3.executorService;

                // A throw from call(), a failed cast to Task, or a failure inside h all reach
                // errorCallback.onError. Otherwise a TaskCompleter of kind 8, built around the
                // same callback, is handed to h along with the executor.
                try {
                    ((Task) callable.call()).h(executor, new TaskCompleter(errorCallback, 8));
                } catch (Exception e) {
                    errorCallback.onError(e);
                }
                return;
            }
            case 3: {
                OfferRepository offerRepository = (OfferRepository) source;
                OfferRepository.TYPE type = (OfferRepository.TYPE) firstArg;
                List offers = (List) secondArg;

                OfferListLoader.updateOffers(
                        offerRepository,
                        type,
                        offers);
                return;
            }
            // Any kind outside 0 to 3, such as 4 or -1, lands here and is treated as the
            // ScanMyCarPlugin case.
            default: {
                final ScanMyCarPlugin scanMyCarPlugin = (ScanMyCarPlugin) source;
                JSONArray jsonArray = (JSONArray) firstArg;
                final org.apache.cordova.a_2 callback = (org.apache.cordova.a_2) secondArg;

                ScanMyCarPlugin.registerVehicle(
                        scanMyCarPlugin,
                        jsonArray,
                        callback);
            }
        }
    }
}

/*
 * Runnable that carries several unrelated deferred actions, one per opcode given at construction,
 * each run against a payload that the chosen case casts to the type it expects. Opcode 0 syncs app
 * locales with the platform locale service on API 33 and later and then marks the delegate's
 * locales as synced. The other opcodes pass the payload to a single call or run a short block on
 * it. Because each branch casts the payload, pairing an opcode with a payload of another type
 * throws ClassCastException when run.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.airbnb.lottie.LottieDrawable;
import com.instabug.survey.SurveyPlugin;

import de.appplant.cordova.plugin.background.BackgroundModeExt;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Fixed at construction; each value from 0 to 11 has its own branch in run.
     */
    public final int opcode;
    public final Object payload;

    public DispatchRunnable2(Object payload, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> {
                Context context = (Context) payload;
                // Below API 33 no sync happens, but the synced flag is still set at the end of
                // this case.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(
                            context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager pm = context.getPackageManager();
                    // The enabled state of the metadata holder component records that the sync
                    // already ran. Once it is enabled, later runs go straight to setting the flag.
                    if (pm.getComponentEnabledSetting(componentName)
                            != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListWrapper appLocales;
                        // Picks where the current app locales come from: the platform locale
                        // service, or the delegate's stored requested locales.
                        if (BuildVersions.isAtLeastT()) {
                            // Only the first delegate that still has a context is asked for its locale service.
                            Object localeManager = null;
                            Iterator<WeakReference<ActivityDelegate>> iterator =
                                    ActivityDelegate.activeDelegates.iterator();
                            while (iterator.hasNext()) {
                                ActivityDelegate delegate = iterator.next().get();
                                // Cleared weak references and delegates without a context are
                                // skipped. If none qualifies, localeManager stays null and the
                                // locales count as empty.
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = delegate.getContext();
                                if (delegateContext == null) {
                                    continue;
                                }
                                localeManager = delegateContext.getSystemService("locale");
                                break;
                            }
                            appLocales = localeManager != null
                                    ? LocaleListWrapper.wrap(
                                            ActivityDelegate.LocaleManagerApi.getApplicationLocales(localeManager))
                                    : LocaleListWrapper.EMPTY;
                        } else {
                            // Without the platform service, the last requested locales are used,
                            // and they are treated as empty when none were set.
                            appLocales = ActivityDelegate.requestedLocales;
                            if (appLocales == null) {
                                appLocales = LocaleListWrapper.EMPTY;
                            }
                        }
                        // Saved locales are pushed only when no app locales are set, so an
                        // existing choice is not replaced.
                        if (appLocales.locales.isEmpty()) {
                            // Sets app locales with what has been saved in the storage.
                            String loadCurrentLocales =
                                    LocaleStorage.readLocales(context);
                            Object systemServiceLocalManager =
                                    context.getSystemService("locale");
                            // If the locale service is unavailable, the saved value is not
                            // applied, yet the component is still enabled below, so later runs
                            // skip this step.
                            if (systemServiceLocalManager != null) {
                                ActivityDelegate.LocaleManagerApi.setApplicationLocales(
                                        systemServiceLocalManager,
                                        ActivityDelegate.LocaleListApi.forLanguageTags(loadCurrentLocales));
                            }
                        }
                        // DONT_KILL_APP keeps the running process alive while the component state
                        // changes.
                        pm.setComponentEnabledSetting(
                                componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                    }
                }
                // Reached on every path through opcode 0, including older API levels and runs
                // where the component was already enabled.
                ActivityDelegate.localesSynced = true;
            }
            case 1 -> ((androidx.camera.core.t) payload).a();
            case 2 -> RippleHostView.a((RippleHostView) payload);
            case 3 -> AndroidComposeView.b((AndroidComposeView) payload);
            case 4 -> {
                View progressBar = (ContentLoadingProgressBar) payload;
                System.currentTimeMillis();
                // Opcode 4 shows the progress bar with no condition.
                progressBar.setVisibility(View.VISIBLE);
            }
            case 5 -> androidx.lifecycle.p.a((androidx.lifecycle.p) payload);
            case 6 -> androidx.work.impl.background.systemalarm.c.b(
                    (androidx.work.impl.background.systemalarm.c) payload);
            case 7 -> ConstraintTrackingWorker.a((kotlinx.coroutines.n) payload);
            case 8 -> {
                LottieDrawable lottieDrawable = (LottieDrawable) payload;
                // The layer update runs while the drawable's semaphore is held; a null layer skips
                // both the wait and the update.
                Semaphore semaphore = lottieDrawable.K;
                com.airbnb.lottie.model.layer.b layer = lottieDrawable.p_2;
                if (layer != null) {
                    // If acquire is interrupted, the exception is swallowed and the layer is not
                    // updated, but the finally block still calls release.
                    try {
                        semaphore.acquire();
                        layer.r(lottieDrawable.b.c());
                    } catch (InterruptedException ignored) {

                    } finally {
                        semaphore.release();
                    }
                }
            }
            case 9 -> SurveyPlugin.e((SurveyPlugin) payload);
            case 10 -> PendingWork.process((PendingWork) payload);
            // Adds a fixed set of window flags to the window of the activity behind the plugin's
            // Cordova host.
            case 11 -> ((BackgroundModeExt) payload).cordova_2.getActivity().getWindow()
                    .addFlags(6815745);
            // Every opcode not matched above, including negative values, lands here.
            default -> ScanMyCarPlugin.r((org.apache.cordova.a_2) payload);
        }
    }
}

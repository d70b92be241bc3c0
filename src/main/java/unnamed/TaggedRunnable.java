/*
 * Dispatches deferred work for several libraries through one Runnable type. The constructor stores
 * a kind code and two untyped arguments; run casts both to the types that kind expects and
 * performs that task. The kinds cover OneTrust callbacks, CameraX capture and surface requests,
 * WorkManager foreground info, thread setup, Firebase A/B experiment reporting, rollout listeners,
 * Instabug power monitoring and feature fetching, and a plugin consent screen. Passing the wrong
 * argument types for a kind fails with ClassCastException when run executes.
 */
package unnamed;

import android.app.Activity;
import android.os.StrictMode;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.PreviewView.a;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.firebase.abt.AbtException;
import com.instabug.library.Instabug;
import com.instabug.library.OnUserUUIDReadyCallback;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;

// One runnable for several unrelated tasks, selected by kind.
public final class TaggedRunnable implements Runnable {

  /**
   * Selects the task in run; any value not matched by cases 0 to 11 falls to the default plugin
   * case.
   */
  public final int kind;

  /**
   * Receiver or context of the task; the type it must have depends on kind.
   */
  public final Object first;

  /**
   * Payload of the task; some kinds do not read it.
   */
  public final Object second;

  public TaggedRunnable(int i, Object obj, Object obj2) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      // Kind 0 reports a successful OneTrust call with the given response.
      case 0:
      ((OTCallback) this.first).onSuccess((OTResponse) this.second);
      break;
      case 1: {
      // Kind 1 reserves the next request id, then passes a new future resolved by RequestResolver,
      // together with the caller's completer, to FutureUtils.propagate.
      final CameraStateController controller = (CameraStateController) this.first;
      final CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
      final long requestId = controller.nextRequestId();
      FutureUtils.propagate(true, CallbackToFutureAdapter.getFuture(new RequestResolver(controller, requestId)), completer, ByteCodec.getUn3Instance());
      break;
      }
      case 2:
      ((EventSource.Listener) this.first).getClass();
      throw null;
      case 3: {
      // Kind 3 requires the listener to be a CompositeCallback, which receives the transformation
      // info.
      final SurfaceRequest.TransformationInfoListener listener = (SurfaceRequest.TransformationInfoListener) this.first;
      final SurfaceRequest.TransformationInfo info = (SurfaceRequest.TransformationInfo) this.second;
      ((CompositeCallback) listener).onTransformationInfoUpdate(info);
      break;
      }
      case 4: {
      final PreviewView$a provider = (PreviewView$a) this.first;
      final SurfaceRequest request = (SurfaceRequest) this.second;
      // Kind 4 forwards the surface request to the surface provider reached through the first
      // argument's this$0 field.
      provider.this$0.mSurfaceProvider.onSurfaceRequested(request);
      break;
      }
      case 5: {
      final ForegroundInfoTask task = (ForegroundInfoTask) this.first;
      final SettableFuture foregroundFuture = (SettableFuture) this.second;
      // Kind 5: if the task's own future was cancelled, the foreground future is cancelled too;
      // otherwise it is set to the worker's async foreground info.
      if (!(task.future.value instanceof AbstractFuture.Cancellation)) {
        foregroundFuture.setFuture(task.worker.getForegroundInfoAsync());
      } else {
        foregroundFuture.cancel(true);
      }
      break;
      }
      case 6: {
      final PriorityThreadFactory factory = (PriorityThreadFactory) this.first;
      // Kind 6 sets the priority and the optional StrictMode policy on the current thread before
      // the wrapped runnable runs, so that runnable runs under them.
      android.os.Process.setThreadPriority(factory.threadPriority);
      final StrictMode.ThreadPolicy d = factory.threadPolicy;
      if (d != null) {
        StrictMode.setThreadPolicy(d);
      }
      ((Runnable) this.second).run();
      break;
      }
      case 7: {
      final ExperimentReporter reporter = (ExperimentReporter) this.first;
      final ExperimentPayload payload = (ExperimentPayload) this.second;
      try {
        if (false) {
          throw (AbtException) null;
        }
        payload.toString();
        final AbTestingClient abTesting = reporter.abTesting;
        // Kind 7 copies the payload into an experiment record: timing fields in milliseconds, and
        // the start time as a Date.
        final ExperimentInfo info = new ExperimentInfo(payload.getExperimentId(), payload.getVariantId(), payload.getTriggerEvent(), new Date(payload.getExperimentStartTimeMillis()), payload.getTriggerTimeoutMillis(), payload.getTimeToLiveMillis());
        // Any AbtException from these steps is caught below, and the experiment is then not added.
        abTesting.checkAnalyticsAvailable();
        ExperimentInfo.validate(info.toStringMap());
        final ArrayList list = new ArrayList();
        final HashMap map = info.toStringMap();
        // The trigger event is removed from the map before the record is rebuilt and added.
        map.remove("triggerEvent");
        list.add(ExperimentInfo.fromMap(map));
        abTesting.addExperiments(list);
      } catch (AbtException ex) {
        ex.getMessage();
      }
      break;
      }
      // Kind 8 delivers a rollouts snapshot to its listener.
      case 8:
      ((RolloutsStateListener) this.first).onRolloutsStateChanged((RolloutsSnapshot) this.second);
      break;
      case 9: {
      final PowerStateMonitor monitor = (PowerStateMonitor) this.first;
      final Activity activity = (Activity) this.second;
      monitor.getClass();
      // Kind 9 stores each helper object in the monitor only through a WeakReference and reads it
      // back at once. The null checks cover its collection in between, and each surviving one is
      // called with the activity.
      final com.instabug.apm.util.powermanagement.c c4 = (monitor.powerModeReceiverRef = new WeakReference<>(new com.instabug.apm.util.powermanagement.c(monitor))).get();
      if (c4 != null) {
        c4.a(activity);
      }
      final com.instabug.apm.util.powermanagement.a_2 a_2 = (monitor.batteryReceiverRef = new WeakReference<>(new com.instabug.apm.util.powermanagement.a_2(monitor))).get();
      if (a_2 != null) {
        a_2.a(activity);
      }
      break;
      }
      case 10:
      // Kind 10 hands the callback and the string to a static Instabug method.
      Instabug.c((OnUserUUIDReadyCallback) this.first, (String) this.second);
      break;
      case 11: {
      final FeaturesFetchTask task = (FeaturesFetchTask) this.first;
      final Request.Callbacks callbacks = (Request.Callbacks) this.second;
      final FeaturesService service = task.featuresService;
      service.getClass();
      // Kind 11: with null callbacks, no request is sent at all.
      if (callbacks != null) {
        try {
          if (false) {
            throw (JSONException) null;
          }
          InstabugSDKLogger.d("IBG-Core", "Getting enabled features for this application");
          final Request.Builder method = new Request.Builder().endpoint("/features").method("GET");
          final FeatureFlagsCache featuresCache = SettingsManager.getInstance().getFeaturesCache();
          // When the cached feature set has an etag, it is sent as an If-Match header.
          if (featuresCache != null) {
            final String etag = featuresCache.etag;
            if (etag != null) {
              method.addHeader(new RequestParameter<>("If-Match", etag));
            }
          }
          // The response callback receives both the service and the caller's callbacks; a
          // JSONException while building the request goes to onFailed instead.
          service.networkManager.doRequest("CORE", 1, method.build(), new FeaturesRequestCallback(service, callbacks));
        } catch (JSONException ex2) {
          callbacks.onFailed(ex2);
        }
      }
      break;
      }
      default:
      // Any kind not matched above passes the plugin and the second argument to
      // openConsentPreferences.
      ScanMyCarPlugin.openConsentPreferences((ScanMyCarPlugin) this.first, (org.apache.cordova.a_2) this.second);
      break;
    }
  }
}

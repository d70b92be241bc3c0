/*
 * Runs one of several unrelated deferred tasks, chosen by the type code given at construction, on
 * a target object with one argument. Target and argument are stored as Object and cast inside the
 * matching case. The caller must therefore pair each code with the right classes, or run fails
 * with a ClassCastException. The cases cover camera use-case and stream-state updates, batched
 * session uploads with a rate-limit check, and calls forwarded to plugins and a receiver.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.survey.SurveyPlugin;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Future;

public final class TaskRunnable5 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable5(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 6 pick a case. Any other value, including a negative one, falls to the
        // default plugin call.
        switch (this.type) {
            case 0:
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) this.target;
                String str = (String) this.argument;
                camera2CameraImpl.getClass();
                camera2CameraImpl.f("Use case " + str + " INACTIVE");
                LinkedHashMap linkedHashMap = camera2CameraImpl.a_5.a;
                // An unknown id skips the update. For a known id, c is cleared, and the entry is
                // removed only when b is also false, so an entry with b still true stays in the
                // map.
                if (linkedHashMap.containsKey(str)) {
                    androidx.camera.core.impl.s.a_2 attachInfo = (androidx.camera.core.impl.s.a_2) linkedHashMap.get(str);
                    attachInfo.c = false;
                    if (!attachInfo.b) {
                        linkedHashMap.remove(str);
                    }
                }
                // x runs whether or not the id was found.
                camera2CameraImpl.x();
                return;
            case 1:
                androidx.camera.camera2.internal.o cameraComponent = (androidx.camera.camera2.internal.o) this.target;
                // Hands the argument, cast to n, to q on the target's e field.
                cameraComponent.e.q((androidx.camera.camera2.internal.n) this.argument);
                return;
            case 2:
                androidx.camera.core.s.e errorListener = (androidx.camera.core.s.e) this.target;
                Exception exc = (Exception) this.argument;
                exc.getMessage();
                exc.getCause();
                androidx.camera.core.l.g callback = (androidx.camera.core.l.g) ((CallbackAdapter3) errorListener).target;
                androidx.camera.core.l.f defaultValue = androidx.camera.core.l.E;
                callback.getClass();
                throw null;
            case 3:
                ObserverHolder.ValueObserver valueObserver = (ObserverHolder.ValueObserver) this.target;
                ObserverHolder.Result result = (ObserverHolder.Result) this.argument;
                // A result that arrives after the observer became inactive is dropped.
                if (valueObserver.active.get()) {
                    Throwable error = result.error;
                    StateObservable.Observer observer = valueObserver.observer;
                    // A null error means result.value holds a camera state. Otherwise any pending
                    // future in e is cancelled and IDLE is passed to a.
                    if (error == null) {
                        if (error != null) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        androidx.camera.view.a_2 streamStateObserver = (androidx.camera.view.a_2) observer;
                        CameraInternal.State state = (CameraInternal.State) result.value;
                        // Closing, closed, releasing and released states go to the else branch.
                        // All other states are checked for starting the stream chain.
                        if (state != CameraInternal.State.CLOSING && state != CameraInternal.State.CLOSED
                                && state != CameraInternal.State.RELEASING && state != CameraInternal.State.RELEASED) {
                            // The chain starts only for opening, open or pending-open states, and
                            // only while f is false. A second OPEN while a chain is live therefore
                            // does nothing.
                            if ((state == CameraInternal.State.OPENING || state == CameraInternal.State.OPEN
                                    || state == CameraInternal.State.PENDING_OPEN) && !streamStateObserver.f) {
                                streamStateObserver.a(PreviewView.StreamState.IDLE);
                                ArrayList arrayList = new ArrayList();
                                CameraInfoInternal cameraInfo = streamStateObserver.a;
                                // arrayList is shared by the config connector and the final
                                // callback, so both work on the same list.
                                ListenableFutureChain of = ListenableFutureChain.of(CallbackToFutureAdapter.getFuture(new ConfigStreamConnector(streamStateObserver, cameraInfo, arrayList)));
                                CameraStateMapper cameraStateMapper = new CameraStateMapper(streamStateObserver);
                                Executor2 executor2 = ByteCodec.getExecutor();
                                of.getClass();
                                // The steps run in order on executors from ByteCodec: camera state
                                // mapping, then streaming state mapping through ResponseMapper,
                                // then the callback.
                                TransformedFuture chained = Futures.transform(of, cameraStateMapper, executor2);
                                StreamingStateMapper streamingStateMapper = new StreamingStateMapper(streamStateObserver);
                                Executor2 executor2_2 = ByteCodec.getExecutor();
                                // The final future is kept in e so that a later close or error can
                                // cancel it.
                                streamStateObserver.e = Futures.transform(chained, new ResponseMapper(streamingStateMapper), executor2_2);
                                Futures.addCallback(streamStateObserver.e, new StreamStateCallback(streamStateObserver, arrayList, cameraInfo), ByteCodec.getExecutor());
                                // Set only after the chain is wired. It blocks repeat starts until
                                // a closing state clears it.
                                streamStateObserver.f = true;
                            }
                        } else {
                            streamStateObserver.a(PreviewView.StreamState.IDLE);
                            // Only a started chain is torn down. Resetting f lets the next open
                            // state build a new one.
                            if (streamStateObserver.f) {
                                streamStateObserver.f = false;
                                Future future = streamStateObserver.e;
                                if (future != null) {
                                    // cancel(false) stops the future without interrupting work
                                    // that is already running.
                                    future.cancel(false);
                                    streamStateObserver.e = null;
                                }
                            }
                        }
                    } else {
                        androidx.camera.view.a_2 streamStateObserver = (androidx.camera.view.a_2) observer;
                        Future future = streamStateObserver.e;
                        if (future != null) {
                            future.cancel(false);
                            streamStateObserver.e = null;
                        }
                        streamStateObserver.a(PreviewView.StreamState.IDLE);
                    }
                }
                return;
            case 4:
                StatusTask statusTask = (StatusTask) this.target;
                List<SessionsBatchDTO> list = (List) this.argument;
                statusTask.getClass();
                // Both stored times are re-read for every batch, so the next batch sees any change
                // made between batches.
                for (SessionsBatchDTO sessionsBatchDTO : list) {
                    DeferredValue deferredValue = com.instabug.library.session.d.a_5;
                    DeferredValue deferredValue2 = com.instabug.library.session.d.a_5;
                    PreferencesUtils preferencesUtils = (PreferencesUtils) deferredValue2.getValue();
                    long rateLimitedUntil = 0;
                    // A missing preferences store counts as 0 for either time, and a 0 in either
                    // one turns the rate-limit check off.
                    long lastRequestStartedAt = preferencesUtils == null ? 0L : preferencesUtils.getLong("last_sessions_request_started_at", 0L);
                    PreferencesUtils preferencesUtils2 = (PreferencesUtils) deferredValue2.getValue();
                    if (preferencesUtils2 != null) {
                        rateLimitedUntil = preferencesUtils2.getLong("sessions_rate_limited_until", 0L);
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: with a request started at 1000 and a limit until 5000, a batch at
                    // 3000 is rate-limited, so its ids are marked and no request is sent. At 6000,
                    // or at 500, the batch is uploaded instead.
                    if (lastRequestStartedAt != 0 && rateLimitedUntil != 0 && currentTimeMillis > lastRequestStartedAt && currentTimeMillis < rateLimitedUntil) {
                        List<String> ids = SessionMapper.toIDs(sessionsBatchDTO);
                        statusTask.sessionsStore.markRateLimited(ids);
                        SessionsRateLimiter.onRateLimited(ids);
                        StatusTask.log(String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", "Sessions"));
                    } else {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        PreferencesUtils preferencesUtils3 = (PreferencesUtils) deferredValue2.getValue();
                        if (preferencesUtils3 != null) {
                            // The start time is saved before sending, so the next batch's check
                            // measures from this request.
                            preferencesUtils3.saveOrUpdateLong("last_sessions_request_started_at", currentTimeMillis2);
                        }
                        List<String> sessionIds = SessionMapper.toIDs(sessionsBatchDTO);
                        // The callback receives the batch and its ids along with the task.
                        SessionsUploadCallback uploadCallback = new SessionsUploadCallback(statusTask, sessionsBatchDTO, sessionIds);
                        SessionsBatchUploader sessionsBatchUploader = statusTask.uploader;
                        sessionsBatchUploader.getClass();
                        // The batch is mapped to JSON and then to a request, which is sent with
                        // the callback wrapped in a RequestCallbackAdapter.
                        sessionsBatchUploader.networkManager.doRequestOnSameThread(1, SessionMapper.toRequest(SessionMapper.toJson(sessionsBatchDTO)), new RequestCallbackAdapter(uploadCallback));
                    }
                }
                return;
            case 5:
                // This case, case 6 and the default only forward target and argument to a static
                // method on the target's class.
                SurveyPlugin.d((SurveyPlugin) this.target, (Context) this.argument);
                return;
            case 6:
                StringReceiver.receive((StringReceiver) this.target, (String) this.argument);
                return;
            default:
                ScanMyCarPlugin.showOneTrustBanner((ScanMyCarPlugin) this.target, (org.apache.cordova.a_2) this.argument);
                return;
        }
    }
}

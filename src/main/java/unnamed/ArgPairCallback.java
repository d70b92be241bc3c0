/*
 * Holds two untyped values and casts them to whatever types the invoked interface method needs, so
 * an instance only makes sense for the one method its creator meant to be called. apply checks
 * whether a transport context has any stored events. b, d and then forward to or update camera,
 * tab and remote-config code. c builds and submits still-capture requests and ties their outcome
 * to a future completer. execute records dropped-event counts from a map.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.instabug.library.annotation.ColorPickerPopUpView;
import com.pelderio.zepass.ui.feature.subscriptions.offers.PassOffersFragment;

import fr.cynenex.scan.CameraFragment;
import fr.cynenex.scan.YuvToRgbConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

// Holds two captured values and hands them to whichever callback interface is invoked.
public final class ArgPairCallback implements TaskContinuation, MapWrapper.Listener, androidx.camera.core.i.a_2,
        CallbackToFutureAdapter.b, GuardedExecutor.Block, CursorQueries.CursorMapper, ColorPickerPopUpView.c,
        com.google.android.material.tabs.d.b {
    /**
     * Cast per method: CursorQueries, CameraFragment, androidx.camera.core.l,
     * DroppedEventRecorder, ConfigFetchHandler or PassOffersFragment.
     */
    public final Object first;
    /**
     * The matching second argument, for example the transport context for apply or the fetch Date
     * for then.
     */
    public final Object second;

    public ArgPairCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns FALSE without touching the events table when findContextId yields null. Otherwise it
     * returns TRUE only if at least one events row carries that context id; LIMIT 1 keeps it to an
     * existence test.
     */
    @Override
    public Object apply(Object obj) {
        CursorQueries queries = (CursorQueries) this.first;
        com.google.android.datatransport.runtime.c transportContext = (com.google.android.datatransport.runtime.c) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Long contextId = CursorQueries.findContextId(database, transportContext);
        Boolean hasEvents;
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        } else {
            Cursor cursor = queries.getDatabase()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                hasEvents = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvents;
    }

    /**
     * Forwards the frame, together with the stored fragment and converter, to
     * CameraFragment.processImageFrame.
     */
    @Override
    public void b(ResizedImageProxy frame) {
        CameraFragment.processImageFrame((CameraFragment) this.first, (YuvToRgbConverter) this.second, frame);
    }

    /**
     * Builds one capture config per capture stage, submits them all in a single call, and
     * completes the completer through a callback on the resulting future. It returns the fixed
     * label "takePictureInternal".
     */
    @Override
    public Object c(CallbackToFutureAdapter.a_2 completer) {
        androidx.camera.core.l imageCapture = (androidx.camera.core.l) this.first;
        androidx.camera.core.l.g request = (androidx.camera.core.l.g) this.second;
        imageCapture.y.g(new CompleterListener(completer), CameraExecutors.callbackExecutor());
        AtomicReference<Integer> valueRef = imageCapture.n_2;
        // The null check and the set run under the AtomicReference's own monitor, so C() is stored
        // only once even if two callers race. Later calls keep the first value.
        synchronized (valueRef) {
            if (imageCapture.n_2.get() == null) {
                imageCapture.n_2.set(imageCapture.C());
            }
        }
        ArrayList<androidx.camera.core.impl.e> captureConfigs = new ArrayList<>();
        CameraFuture captureFuture;
        // Every rejection leaves the block with captureFuture set to an ImmediateFutures.Failed.
        // The callback and listener wiring after the block therefore runs on both the failure and
        // the success path.
        build:
        {
            CaptureBundle bundle;
            String tagKey;
            // When z is set, more than one stage also needs u, and the stage count may not exceed
            // t_2. For example, 3 stages with t_2 of 2 fail with the "Max CaptureStage size"
            // message. Without z, any bundle of more than one stage is rejected.
            if (imageCapture.z != null) {
                bundle = imageCapture.A(CaptureBundles.createDefault());
                if (imageCapture.u == null && ((CaptureBundles.DefaultBundle) bundle).captureStages.size() > 1) {
                    IllegalArgumentException exception = new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.");
                    captureFuture = new ImmediateFutures.Failed<>(exception);
                    break build;
                }
                if (((CaptureBundles.DefaultBundle) bundle).captureStages.size() > imageCapture.t_2) {
                    IllegalArgumentException exception = new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size");
                    captureFuture = new ImmediateFutures.Failed<>(exception);
                    break build;
                }
                imageCapture.z.j(bundle);
                androidx.camera.core.s processingReader = imageCapture.z;
                DirectExecutor readerExecutor = CameraExecutors.directExecutor();
                IndexedCallback callback = new IndexedCallback(request, 2);
                // The executor and callback are assigned together under the reader's lock a, so no
                // one sees one without the other.
                synchronized (processingReader.a) {
                    processingReader.u = readerExecutor;
                    processingReader.t = callback;
                }
                tagKey = imageCapture.z.p;
            } else {
                bundle = imageCapture.A(CaptureBundles.createDefault());
                if (((CaptureBundles.DefaultBundle) bundle).captureStages.size() > 1) {
                    IllegalArgumentException exception = new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.");
                    captureFuture = new ImmediateFutures.Failed<>(exception);
                    break build;
                }
                tagKey = null;
            }
            // Each config starts from imageCapture.r's c and b fields and the x.f list, and adds
            // callback C. The stage's own a().b value is passed after the base value.
            for (androidx.camera.core.impl.f stage : ((CaptureBundles.DefaultBundle) bundle).captureStages) {
                androidx.camera.core.impl.e.a_2 builder = new androidx.camera.core.impl.e.a_2();
                androidx.camera.core.impl.e baseConfig = imageCapture.r;
                builder.c = baseConfig.c;
                builder.c(baseConfig.b);
                builder.a((List) Collections.unmodifiableList(imageCapture.x.f));
                SessionCaptureCallback captureCallback = imageCapture.C;
                builder.a.add(captureCallback);
                // These two options are set to 0 only when f_3.j() returns 256. The first is
                // skipped when DeviceQuirks reports an ImageCaptureQuirk.
                if (imageCapture.f_3.j() == 256) {
                    androidx.camera.core.impl.a_2 firstOption = androidx.camera.core.impl.e.h;
                    if (DeviceQuirks.QUIRKS.get(ImageCaptureQuirk.class) == null) {
                        Integer firstValue = 0;
                        builder.b.D(firstOption, firstValue);
                    }
                    androidx.camera.core.impl.a_2 secondOption = androidx.camera.core.impl.e.i;
                    Integer secondValue = 0;
                    builder.b.D(secondOption, secondValue);
                }
                builder.c(stage.a().b);
                // Stage ids are stored as tags only when the z branch supplied a tagKey.
                if (tagKey != null) {
                    Integer tagValue = stage.getId();
                    builder.f.a.put(tagKey, tagValue);
                }
                builder.b(imageCapture.B);
                captureConfigs.add(builder.d());
            }
            // The list of per-request results is mapped by VoidResultMapper on the calling thread
            // through the direct executor.
            CameraFuture<List<Void>> requestsFuture = imageCapture.b().submitStillCaptureRequests(captureConfigs, imageCapture.m_2, imageCapture.o);
            VoidResultMapper mapper = new VoidResultMapper();
            DirectExecutor transformExecutor = CameraExecutors.directExecutor();
            captureFuture = FutureUtils.transform(requestsFuture, new AsyncFunctionWrapper(mapper), transformExecutor);
        }
        FutureUtils.addCallback(captureFuture, new androidx.camera.core.m(imageCapture, completer), imageCapture.q_2);
        // The FutureCancelTask wrapping captureFuture is attached to the completer's future c,
        // when it exists, so it runs once that future finishes.
        FutureCancelTask cancelTask = new FutureCancelTask(captureFuture, 1);
        DirectExecutor listenerExecutor = CameraExecutors.directExecutor();
        AbstractResolvableFuture future = completer.c;
        if (future != null) {
            future.addListener(cancelTask, listenerExecutor);
        }
        return "takePictureInternal";
    }

    /**
     * Each entry's Integer value is widened to a long count and recorded under its String key,
     * always with reason INVALID_PAYLOD. An empty map records nothing.
     */
    @Override
    public Object execute() {
        DroppedEventRecorder recorder = (DroppedEventRecorder) this.first;
        Map counts = (Map) this.second;
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            long count = ((Integer) entry.getValue()).intValue();
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            recorder.store.recordDropped(count, reason, key);
        }
        return null;
    }

    /**
     * When task.o() is true, writes status -1 and the fetch time in milliseconds. Otherwise it
     * writes 2 for a throttled-fetch exception and 1 for any other exception from task.j(). A null
     * exception writes nothing. Each write holds metadata.b, and the same task is returned.
     */
    @Override
    public Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler) this.first;
        Date fetchTime = (Date) this.second;
        if (task.o()) {
            com.google.firebase.remoteconfig.internal.c metadata = handler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.j();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.c metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.c metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    /**
     * Forwards to PassOffersFragment.configureOfferTab with the stored fragment and list.
     */
    @Override
    public void d(TabLayout.g tab, int position) {
        PassOffersFragment.configureOfferTab((PassOffersFragment) this.first, (List) this.second, tab, position);
    }
}

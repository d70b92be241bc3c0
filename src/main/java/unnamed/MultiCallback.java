/*
 * Packs several unrelated callback interfaces into one class, so a single object holding a target
 * and an integer kind can serve as any of them. Each method casts target to the type it expects,
 * so an instance only works for the interface its target was built for, and a wrong pairing fails
 * with ClassCastException. Only handle and onSuccess read kind; the other methods ignore it. The
 * methods cover byte conversion, provider capture, future completion, a step after two Firebase
 * remote config cache tasks, transport scheduling and a preference commit.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.couchbase.lite.internal.core.C4BlobStore;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.gms.tasks.Task;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.pelderio.shared.analytics.FirebaseHelper;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class MultiCallback implements ValueFunction, DeferredProvider.CaptureResultAction, CallbackToFutureAdapter.Resolver, TaskContinuation, SyncGuard.CriticalSection, ResultNotifier.ResultCallback, TokenTaskListener, ReturnableRunnable {
    // Selects which of the shared callback behaviours this instance runs.
    public final int kind;
    /**
     * Each method casts this object to its own expected type, so its runtime class must match the
     * interface method in use.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        return C4BlobStore.q((byte[]) this.target, (Long) value);
    }

    @Override
    public void handle(Provider5 provider) {
        // Kind 4 registers the target listener with the registry the provider yields; every other
        // kind stores the provided value into the target holder.
        switch (this.kind) {
            case 4:
                RegisteredListener listener = (RegisteredListener) this.target;
                ((ListenerRegistry) provider.get()).register(listener);
                return;
            default:
                ProviderValueHolder holder = (ProviderValueHolder) this.target;
                // The getClass call makes a null holder throw before the provider is queried.
                holder.getClass();
                holder.value = provider.get();
                return;
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CaptureCompleterHolder captureCompleterHolder = (CaptureCompleterHolder) this.target;
        captureCompleterHolder.getClass();
        // Completion is handed to the holder's executor as an IndexedRunnable with selector 5; the
        // returned string serves as the future's debug label.
        captureCompleterHolder.executor.execute(new IndexedRunnable(5, captureCompleterHolder, completer));
        return "clearCaptureRequestOptions";
    }

    @Override
    public Task then(Object result) {
        FirebaseRemoteConfig firebaseRemoteConfigWrapper = (FirebaseRemoteConfig) this.target;
        Void unused = (Void) result;
        Task firstTask = firebaseRemoteConfigWrapper.firstConfigCache.get();
        Task secondTask = firebaseRemoteConfigWrapper.secondConfigCache.get();
        // Both cache tasks are passed to wla.g, and the continuation runs on the config's executor
        // with both tasks handed along.
        return wla.g(firstTask, secondTask).i(firebaseRemoteConfigWrapper.executor, new PairedTaskContinuation(firebaseRemoteConfigWrapper, firstTask, secondTask));
    }

    @Override
    public Object execute() {
        TaskDependencies taskDependencies = (TaskDependencies) this.target;
        for (TransportContext transportContext : taskDependencies.settings.activeContexts()) {
            // Each active transport context is scheduled once with argument 1; an empty list
            // schedules nothing.
            taskDependencies.clock.schedule(transportContext, 1);
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 forwards the result to a MayBeObserver and then completes it; any other kind
        // passes it to FirebaseHelper.invokeCallback.
        switch (kind) {
            case 0:
                MayBeObserver mayBeObserver = (MayBeObserver) target;
                mayBeObserver.onSuccess(result);
                mayBeObserver.onComplete();
                return;
            default:
                FirebaseHelper.invokeCallback((UnaryFunction) target, result);
                return;
        }
    }

    @Override
    public Object run() {
        PreferenceHolder preferenceHolder = (PreferenceHolder) this.target;
        zb6.checkNotNullParameter(preferenceHolder, "this$0");
        // Returns the editor's commit result boxed as a Boolean.
        return Boolean.valueOf(preferenceHolder.editor.commit());
    }
}

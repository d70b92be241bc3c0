/*
 * Holds two untyped values and reads them differently depending on which interface method runs, so
 * whoever creates it must pass the pair that fits the callback it is used as. As a future resolver
 * the pair is a completer holder and a tag, as a transaction block a repository and items, and as
 * a returnable runnable an observer and a name.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.instabug.library.apichecker.ReturnableRunnable;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackBundle implements CallbackToFutureAdapter.Resolver, TransactionRunner.Block, TaskScheduler.Task, ReturnableRunnable {
    public final Object first;
    public final Object second;

    public CallbackBundle(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference completerRef = (AtomicReference) this.first;
        String tag = (String) this.second;
        // Publishing the completer lets code holding the same reference resolve the future later.
        // The returned text, for example "sync-status" for tag "sync", becomes the future's
        // descriptive label.
        completerRef.set(completer);
        return tag + "-status";
    }

    @Override
    public final Object execute_2() {
        ItemRepository repository = (ItemRepository) this.first;
        Iterable items = (Iterable) this.second;
        repository.dataStore.putAll(items);
        return null;
    }

    @Override
    public final Object run_2() {
        PreferenceObserver this$0 = (PreferenceObserver) first;
        String name = (String) second;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.names.contains(name);
    }
}

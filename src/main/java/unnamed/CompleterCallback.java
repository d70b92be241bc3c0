/*
 * Completes a CallbackToFutureAdapter future with a list and then cancels the paired scheduled
 * future once an outcome arrives. On success the incoming list is copied and, if removeNulls is
 * set, stripped of nulls. On failure the future completes with an empty unmodifiable list instead
 * of an exception.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class CompleterCallback implements FutureCallback {
    public final CallbackToFutureAdapter.Completer completer;
    public final ScheduledFuture<?> timeoutFuture;
    public final boolean removeNulls;

    public CompleterCallback(boolean removeNulls, CallbackToFutureAdapter.Completer completer, ScheduledFuture<?> scheduledFuture) {
        this.removeNulls = removeNulls;
        this.completer = completer;
        this.timeoutFuture = scheduledFuture;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        // The copy keeps the null removal from modifying the caller's list.
        List arrayList = new ArrayList(list);
        if (this.removeNulls) {
            // removeAll with a singleton null drops every null, e.g. [a, null, b, null] becomes
            // [a, b].
            arrayList.removeAll(Collections.singleton(null));
        }
        this.completer.set(arrayList);
        // Cancelled only after set, in both paths, so the result is in place before the scheduled
        // task is stopped.
        this.timeoutFuture.cancel(true);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.completer.set(Collections.unmodifiableList(Collections.emptyList()));
        this.timeoutFuture.cancel(true);
    }
}

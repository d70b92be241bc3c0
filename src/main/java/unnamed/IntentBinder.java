package unnamed;

import android.content.Intent;
import android.os.Binder;

/**
 * Binder returned to clients of IntentHandlingService. It accepts dispatch requests only from this
 * app's own uid.
 */
public final class IntentBinder extends Binder {
    public final Callback host;

    public IntentBinder(IntentHandlingService.BinderHandler host) {
        // The cast relies on BinderHandler implementing Callback. Otherwise construction throws
        // ClassCastException.
        this.host = (Callback) host;
    }

    /**
     * Hands the intent of the given request to the owning service for processing.
     */
    public final void dispatchIntent(IntentServiceConnection.QueuedIntent task) {
        // Ensure this is only for internal code.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException(
                "Binding only allowed within app");
        }

        Intent intentToDispatch = task.intent;

        ((IntentHandlingService.BinderHandler) host).this$0.processIntent(intentToDispatch).c(new ImmediateExecutor(), new TaskCompleteListener(task));
    }

    public interface Callback {
    }
}

/*
 * Delivers the outcome of a call to a callback when run, checking the wrapped delegate's cancel
 * state only at that moment.
 */
package unnamed;

import java.io.IOException;

public final class CallbackRunnable implements Runnable {
    public final ExecutorCallAdapter.CallbackCall.DispatchingCallback call;
    public final ResponseCallback callback;
    public final ApiResponse response;

    public CallbackRunnable(ExecutorCallAdapter.CallbackCall.DispatchingCallback dispatchingCallback,
            ResponseCallback responseCallback, ApiResponse apiResponse) {
        this.call = dispatchingCallback;
        this.callback = responseCallback;
        this.response = apiResponse;
    }

    @Override
    public final void run() {
        // A cancel that lands after construction but before run turns the stored response into an
        // onFailure call with an IOException reading Canceled.
        if (this.call.outer.delegate.isCanceled()) {
            this.callback.onFailure(this.call.outer, new IOException("Canceled"));
        } else {
            this.callback.onResponse(this.call.outer, this.response);
        }
    }
}

/*
 * Bridges a callback-style call to a CompletableFuture. A response completes the future normally
 * with the ApiResponse, and a failure completes it exceptionally with the throwable.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ResponseCallback implements ResponseListener<Object> {
    public final CompletableFuture future;

    public ResponseCallback(FutureCallAdapter.CancellableFuture cancellableFuture) {
        this.future = cancellableFuture;
    }

    @Override
    public final void onFailure(Call2<Object> call2, Throwable th) {
        // Only the first completion takes effect; CompletableFuture ignores later ones.
        this.future.completeExceptionally(th);
    }

    @Override
    public final void onResponse(Call2<Object> call2, ApiResponse<Object> apiResponse) {
        this.future.complete(apiResponse);
    }
}

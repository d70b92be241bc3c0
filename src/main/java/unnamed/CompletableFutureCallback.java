/*
 * Bridges a response callback to a CompletableFuture. A successful HTTP response completes it with
 * the body; an unsuccessful response or a call failure completes it exceptionally.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class CompletableFutureCallback implements ResponseCallback<Object> {
    public final CompletableFuture future;

    public CompletableFutureCallback(FutureCallAdapterFactory.CancelableFuture cancelableFuture) {
        this.future = cancelableFuture;
    }

    @Override
    public final void onFailure(ApiCall<Object> call, Throwable throwable) {
        // A completed future ignores later completions, so only the first callback counts.
        this.future.completeExceptionally(throwable);
    }

    @Override
    public final void onResponse(ApiCall<Object> call, ApiResponse<Object> apiResponse) {
        // A response with a non-success status arrives here, not in onFailure, and is turned into
        // an HttpException that wraps the response.
        boolean isSuccessful = apiResponse.rawResponse.isSuccessful();
        CompletableFuture completableFuture = this.future;
        if (isSuccessful) {
            completableFuture.complete(apiResponse.body);
        } else {
            completableFuture.completeExceptionally(new HttpException(apiResponse));
        }
    }
}

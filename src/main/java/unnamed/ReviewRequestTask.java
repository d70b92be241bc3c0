/*
 * Asks the bound review service to start an in-app review flow for the manager's package, with a
 * callback built from the manager and callback2. The first callback goes to CallbackTask;
 * callback2 receives the failure when the remote call throws.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

public final class ReviewRequestTask extends CallbackTask {
    public final ReviewManager manager;
    public final ErrorCallback callback2;

    public ReviewRequestTask(ReviewManager reviewManager, ErrorCallback errorCallback, ErrorCallback errorCallback2) {
        super(errorCallback);
        this.manager = reviewManager;
        this.callback2 = errorCallback2;
    }

    @Override
    public final void execute() {
        ErrorCallback errorCallback = this.callback2;
        ReviewManager reviewManager = this.manager;
        try {
            ((ReviewService) reviewManager.connection.service).requestInAppReview(reviewManager.packageName, ReviewVersion.bundle(), new com.google.android.play.core.review.c(reviewManager, errorCallback));
        } catch (RemoteException e) {
            InAppListener inAppListener = ReviewManager.logger;
            Object[] objArr = {reviewManager.packageName};
            // Level 6 is Log.ERROR, so the message is logged only when the PlayCore tag is
            // loggable at error level.
            if (Log.isLoggable("PlayCore", 6)) {
                InAppListener.log(inAppListener.tag, "error requesting in-app review for %s", objArr);
            } else {
                Objects.requireNonNull(inAppListener);
            }
            // The RemoteException is wrapped in a RuntimeException and delivered whether or not it
            // was logged.
            errorCallback.onError(new RuntimeException(e));
        }
    }
}

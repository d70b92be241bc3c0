/*
 * Play Core failure listener; attaching it to a task adds no logging, retry or rethrow.
 */
package unnamed;

import com.google.android.play.core.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {

    @Override
    public void onFailure(Exception failureException) {
        // Failures are ignored.
    }
}

/*
 * Completion listener for a review-info task whose onComplete ignores the task, so neither success
 * nor failure has any effect.
 */
package unnamed;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // intentionally empty
    }
}

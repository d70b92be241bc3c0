/*
 * Shows the two dialogs of a custom rating flow, feedback and store rating. Each is built by a
 * RatingDialogBuilder with its own layout and listener, and both do nothing when the fragment has
 * no activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;

public class AppRatingFragment extends CustomRatingFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void showFeedback(String title, String message, String buttonText) {
        FragmentActivity activity = getActivity();
        // getActivity() is null while the fragment is detached; then no dialog is shown and the
        // call returns silently.
        if (activity != null) {
            RatingDialogBuilder builder = new RatingDialogBuilder(activity);
            builder.layoutResId = R.layout.instabug_custom_app_rating_feedback;
            builder.title = title;
            builder.message = message;
            builder.buttonText = buttonText;
            builder.listener = new PlaybackCallbacks(this);
            builder.show();
        }
    }

    @Override
    public final void showStoreRating(String title, String message, String buttonText) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            RatingDialogBuilder builder = new RatingDialogBuilder(activity);
            builder.layoutResId = R.layout.instabug_custom_store_rating;
            builder.title = title;
            builder.message = message;
            builder.buttonText = buttonText;
            // The store dialog gets a HostCallbackAdapter, not the feedback dialog's
            // PlaybackCallbacks, so each dialog reports to a different listener type.
            builder.listener = new HostCallbackAdapter(this);
            builder.show();
        }
    }
}

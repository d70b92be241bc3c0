package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Queues requests until the model is available and asks the subclass to provide it
 * through {@link #startWith(Delegator)}.
 *
 * @param <T> the model type.
 */
public abstract class PresenterBase<T extends FragmentLifecycleCallbacks> {

    /**
     * Displays an availability error message and, when a resolution intent exists, a button
     * that starts it.
     *
     * @param rootLayout the layout for the view to render.
     */
    public static void showErrorView(FrameLayout rootLayout) {
        ApiAvailability apiAvailability = ApiAvailability.INSTANCE;
        Context context = rootLayout.getContext();

        // The message, the button text and the resolution intent all derive from this one error
        // code.
        int errorCode = apiAvailability.checkAvailability(ApiVersions.REQUIRED, context);

        String errorMessage = ErrorMessages.getMessage(errorCode, context);
        String positiveButtonText = ErrorMessages.getButtonText(errorCode, context);

        LinearLayout wrapper = new LinearLayout(rootLayout.getContext());
        wrapper.setOrientation(LinearLayout.VERTICAL);
        wrapper.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The wrapper goes into the root first; the label is always added, the button only
        // conditionally.
        rootLayout.addView(wrapper);

        TextView labelView = new TextView(rootLayout.getContext());
        labelView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        labelView.setText(errorMessage);
        wrapper.addView(labelView);

        // Without a resolution intent the view shows only the message, with no button.
        Intent intent = apiAvailability.getErrorResolutionIntent(context, errorCode, null);
        if (intent != null) {
            Button positiveButton = new Button(context);
            // The platform button1 id lets the button be found by a known id.
            positiveButton.setId(android.R.id.button1);
            positiveButton.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            positiveButton.setText(positiveButtonText);
            wrapper.addView(positiveButton);
            positiveButton.setOnClickListener(new StartIntentClickListener(context, intent));
        }
    }

    /** The model; null until it has been provided. */
    public FragmentLifecycleCallbacks model;
    /** Delegator handed to {@link #startWith(Delegator)}. */
    public final Delegator callback = new Delegator(this, 0);
    /** State merged from the values of queued requests. */
    public Bundle savedState;
    /** Requests queued while the model is not available. */
    public LinkedList pendingRequests;

    /**
     * Starts using a delegate that provides the model.
     *
     * @param delegator the delegator.
     */
    public abstract void startWith(Delegator delegator);

    /**
     * Removes queued requests from the end of the queue while their state is at least the given value.
     *
     * @param position the value to compare against.
     */
    public final void trimPendingTo(int position) {
        // The queue must already exist, so enqueueRequest must have queued at least once. Trimming
        // stops at the first request from the end whose state is below position, so earlier
        // requests stay even if their state is higher.
        while (!pendingRequests.isEmpty() && ((Task3) pendingRequests.getLast()).getState() >= position) {
            pendingRequests.removeLast();
        }
    }

    /**
     * Runs the request at once if the model is available; otherwise queues it, merges the values
     * into the saved state and starts the delegate.
     *
     * @param values the values to merge into the saved state, may be null.
     * @param request the request to submit.
     */
    public final void enqueueRequest(Bundle values, Task3 request) {
        // With the model present the request runs at once; the values are not merged and the
        // delegate is not started.
        if (model != null) {
            request.execute();
            return;
        }

        // The queue is created lazily on the first request that has to wait.
        if (pendingRequests == null) {
            pendingRequests = new LinkedList();
        }

        pendingRequests.add(request);

        if (values != null) {
            Bundle mergedSavedState = savedState;

            if (mergedSavedState == null) {
                // The first values are cloned so that later merges leave the caller's bundle
                // untouched; later putAll calls overwrite keys with newer values.
                savedState = (Bundle) values.clone();
            } else {
                mergedSavedState.putAll(values);
            }
        }

        // The delegate is started again for every queued request, not only the first.
        startWith(callback);
    }
}

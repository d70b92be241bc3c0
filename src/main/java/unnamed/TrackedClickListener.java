/*
 * Click handler that clears the holder's current item, dismisses it and notifies the dismiss
 * handler, wrapped in the monitoring callback's enter and exit hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class TrackedClickListener implements View.OnClickListener {

	public final NotificationViewHolder viewHolder;

	public TrackedClickListener(NotificationViewHolder viewHolder) {
	      super();
	      this.viewHolder = viewHolder;
	}

	@Override
	public final void onClick(View v) {

		NotificationViewHolder viewHolder = this.viewHolder;

		Callback.onClick_ENTER(v);

		try {
			viewHolder.currentItem = null;
			viewHolder.dismiss(true);
			NotificationViewHolder.Listener listener = viewHolder.listener;
			if(listener != null) {
				NotificationDismissHandler handler = (NotificationDismissHandler)listener;
				handler.onDismissed();
			}
		} finally {
			// Runs even if dismissing or notifying throws, so each enter hook is paired with an
			// exit.
			Callback.onClick_EXIT();
		}

	}

}

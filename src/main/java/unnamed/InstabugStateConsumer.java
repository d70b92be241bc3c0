/*
 * Consumer that reacts only to the DISABLED Instabug state: it clears the holder's notification,
 * hides the holder and notifies its callback.
 */
package unnamed;

import com.instabug.library.InstabugState;

public final class InstabugStateConsumer implements Consumer2 {
    public final NotificationViewHolder holder;

    public InstabugStateConsumer(NotificationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for values that are not InstabugState.
        if (((InstabugState) obj) == InstabugState.DISABLED) {
            this.holder.notification = null;
            NotificationViewHolder notificationViewHolder = this.holder;
            notificationViewHolder.hide(true);
            NotificationViewHolder.Callback callback = notificationViewHolder.callback;
            // The callback is optional; when present, it is cast to NotificationCallback.
            if (callback != null) {
                ((NotificationCallback) callback).onHidden();
            }
        }
    }
}

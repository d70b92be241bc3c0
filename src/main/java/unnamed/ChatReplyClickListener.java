/*
 * Passes an audio reference from a chat item to the adapter's listener, using field d first and
 * falling back to c. Nothing is sent when both are null or no listener is set.
 */
package unnamed;

import android.view.View;

public final class ChatReplyClickListener implements View.OnClickListener {
    public final AudioAdapter owner;

    public final com.instabug.chat.model.c chatItem;

    public ChatReplyClickListener(AudioAdapter owner, com.instabug.chat.model.c chatItem) {
        this.owner = owner;
        this.chatItem = chatItem;
    }

    @Override
    public final void onClick(View view) {
        // The calls to a_2.f and a_2.g bracket the handler, and g also runs before any throwable
        // is rethrown.
        com.dynatrace.android.callback.a_2.f(view);
        try {
            AudioAdapter.Listener listener = this.owner.listener;
            if (listener != null) {
                com.instabug.chat.model.c item = this.chatItem;
                String primaryValue = item.d;
                if (primaryValue != null) {
                    ((AudioClickHandler) listener).onAudioClick(primaryValue);
                } else {
                    String fallbackValue = item.c;
                    if (fallbackValue != null) {
                        ((AudioClickHandler) listener).onAudioClick(fallbackValue);
                    }
                }
            }
            com.dynatrace.android.callback.a_2.g();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.g();
            throw e;
        }
    }
}

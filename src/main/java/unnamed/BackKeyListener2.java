/*
 * Key listener for one item row: it maps the key event to an action code through KeyActions, and
 * only for action 24 passes it to the screen's key handler, then makes the row unfocusable and
 * consumes the event.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener2 implements View.OnKeyListener {
    public final ItemAdapter adapter;
    public final ItemAdapter.ViewHolder holder;

    public BackKeyListener2(ItemAdapter adapter, ItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        this.adapter.getClass();
        int action = KeyActions.fromKeyEvent(keyCode, keyEvent);
        // Returning false for every other action leaves the event unconsumed, so normal key
        // dispatch continues.
        if (action != 24) {
            return false;
        }
        ((ItemScreen) this.adapter.listener).keyActionHandler.onKeyAction(action);
        this.holder.itemView.setFocusable(false);
        return true;
    }
}

/*
 * A click listener bound to one adapter row. A click marks that position as selected, redraws the
 * whole list and passes the row's key to the adapter's callbacks.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final SelectableAdapter adapter;
    public final int position;
    public final String key;

    public ItemClickListener(SelectableAdapter selectableAdapter, int i, String str) {
        adapter = selectableAdapter;
        position = i;
        key = str;
    }

    @Override
    public final void onClick(View view) {
        SelectableAdapter adapter = this.adapter;
        // Paired with g in the finally block, so g still runs if the refresh or the callback
        // throws.
        com.dynatrace.android.callback.a_2.f(view);
        try {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            adapter.callbacks.select(key);
        } finally {
            com.dynatrace.android.callback.a_2.g();
        }
    }
}

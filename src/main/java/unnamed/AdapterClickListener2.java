/*
 * Sends a RecyclerView row click to the adapter that owns the row, picking the handler by a
 * variant code fixed at construction. The adapter and item are stored as plain objects and cast
 * only when a click arrives, so a variant that does not match them fails at that point with
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.paymentcard.ui.model.PaymentCardUiModel;

/**
 * Listener for onClick event
 */
public final class AdapterClickListener2 implements View.OnClickListener {

    public final int variant;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object item;

    public AdapterClickListener2(RecyclerView.Adapter adapter, int position, Object item, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        int position = this.position;
        Object item = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        // Only 0 has its own case; every other variant, not just 1, goes to the payment-card
        // handler, which also receives the clicked view.
        switch (variant) {
            case 0:
                SelectableItemAdapter itemAdapter = (SelectableItemAdapter) adapter;
                SelectableItemAdapter.Item clickedItem = (SelectableItemAdapter.Item) item;
                // The click is wrapped between these two calls, with g in finally so it runs after
                // f even if onItemClicked throws.
                com.dynatrace.android.callback.a_2.f(view);
                try {
                    itemAdapter.onItemClicked(position, clickedItem);
                    break;
                } finally {
                    com.dynatrace.android.callback.a_2.g();
                }
            default:
                PaymentCardAdapter.onCardLineClick((PaymentCardAdapter) adapter, position, (PaymentCardUiModel) item, view);
                return;
        }
    }
}

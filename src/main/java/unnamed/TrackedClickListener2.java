/*
 * Click listener for one purpose list entry. It passes the adapter, item, view holder and position
 * captured at construction to the adapter's onItemClicked.
 */
package unnamed;

import android.view.View;

public final class TrackedClickListener2 implements View.OnClickListener {
    public final PurposeAdapter adapter;
    public final PurposeItem item;
    public final PurposeAdapter.ViewHolder holder;
    public final int position;

    public TrackedClickListener2(PurposeAdapter purposeAdapter, PurposeItem purposeItem, PurposeAdapter.ViewHolder viewHolder, int i) {
        this.adapter = purposeAdapter;
        this.item = purposeItem;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PurposeAdapter purposeAdapter = this.adapter;
        // Dynatrace instrumentation brackets the click handling
        com.dynatrace.android.callback.a_2.f(view);
        // a_2.g() runs on both the normal and the throwing path, so each a_2.f(view) is matched by
        // exactly one g call, and any failure is rethrown unchanged.
        try {
            purposeAdapter.onItemClicked(this.item, this.holder, this.position);
            com.dynatrace.android.callback.a_2.g();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.g();
            throw e;
        }
    }
}

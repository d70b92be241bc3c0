package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_subscription_invoice_header: a year header of the subscription invoices list; the
 * root is the year text itself (SubscriptionInvoiceAdapter).
 */
public final class ItemSubscriptionInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvInvoiceYear;

  public ItemSubscriptionInvoiceHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvInvoiceYear) {
    this.rootView = rootView;
    this.tvInvoiceYear = tvInvoiceYear;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}

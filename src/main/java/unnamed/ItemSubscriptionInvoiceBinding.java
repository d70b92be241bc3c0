package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_subscription_invoice: an invoice row of the subscription invoices list
 * (SubscriptionInvoiceAdapter looks its views up itself): amount, date and the "send by e-mail" link.
 */
public final class ItemSubscriptionInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvSendInvoiceByEmail;

  public ItemSubscriptionInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInvoiceAmount,
      @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvSendInvoiceByEmail) {
    this.rootView = rootView;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvSendInvoiceByEmail = tvSendInvoiceByEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

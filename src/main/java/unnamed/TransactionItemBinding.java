package unnamed;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout transaction_item (TransactionsAdapter): one charge of the month with its
 * station, date and amount. The adapter looks the views up and hands them in.
 */
public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountCurrency;

  @NonNull
  public final TextView cityStationName;

  @NonNull
  public final TextView startDate;

  public TransactionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountCurrency,
      @NonNull TextView cityStationName, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.amountCurrency = amountCurrency;
    this.cityStationName = cityStationName;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds a payment method row to its amount and type text views. inflate inflates
 * item_transaction_payment_method without attaching, adds it to the parent when asked, and passes
 * the root to bind. bind finds both views by id or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout item_transaction_payment_method (PaymentMethodAdapter): a payment
 * method's type and amount.
 */
public final class ItemTransactionPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentType;

  private ItemTransactionPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_transaction_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionPaymentMethodBinding bind(@NonNull View rootView) {
    // Nested checks replace a labelled block, but id is still set before each lookup. Falling
    // through to the throw therefore reports whichever view was missing, checking
    // tv_payment_amount first.
    int id = R.id.tv_payment_amount;
    TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
    if (tvPaymentAmount != null) {
      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType != null) {
        // The cast requires the layout's root to be a LinearLayout. The constructor is private, so
        // bind builds every instance.
        return new ItemTransactionPaymentMethodBinding((LinearLayout) rootView, tvPaymentAmount, tvPaymentType);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

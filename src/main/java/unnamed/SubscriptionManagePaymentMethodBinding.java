package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_subscription_manage_payment_method.
 */
public final class SubscriptionManagePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneTextView addCreditCard;

  @NonNull
  public final OneButton btnUpdate;

  @NonNull
  public final RecyclerView paymentCardsRecycler;

  @NonNull
  public final TextView description;

  public SubscriptionManagePaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull OneTextView addCreditCard, @NonNull OneButton btnUpdate, @NonNull RecyclerView paymentCardsRecycler, @NonNull TextView description) {
    this.rootView = rootView;
    this.addCreditCard = addCreditCard;
    this.btnUpdate = btnUpdate;
    this.paymentCardsRecycler = paymentCardsRecycler;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionManagePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionManagePaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription_manage_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionManagePaymentMethodBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    missingId: {
      id = R.id.action_add_credit_card;
      OneTextView addCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCard == null) {
        break missingId;
      }
      id = R.id.btn_update;
      OneButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }
      id = R.id.recycler_payment_cards;
      RecyclerView paymentCardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsRecycler == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      return new SubscriptionManagePaymentMethodBinding((ConstraintLayout) rootView, addCreditCard, btnUpdate, paymentCardsRecycler, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_subscription_invoices.
 */
public final class SubscriptionInvoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvNoInvoices;

  @NonNull
  public final LinearLayout llNoInvoices;

  @NonNull
  public final RecyclerView recyclerSubscriptionInvoices;

  @NonNull
  public final TextView tvNoInvoicesDesc;

  @NonNull
  public final TextView tvNoInvoicesSubtitle;

  public SubscriptionInvoicesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvNoInvoices, @NonNull LinearLayout llNoInvoices, @NonNull RecyclerView recyclerSubscriptionInvoices, @NonNull TextView tvNoInvoicesDesc, @NonNull TextView tvNoInvoicesSubtitle) {
    this.rootView = rootView;
    this.imvNoInvoices = imvNoInvoices;
    this.llNoInvoices = llNoInvoices;
    this.recyclerSubscriptionInvoices = recyclerSubscriptionInvoices;
    this.tvNoInvoicesDesc = tvNoInvoicesDesc;
    this.tvNoInvoicesSubtitle = tvNoInvoicesSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionInvoicesBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    missingId: {
      id = R.id.imv_no_invoices;
      ImageView imvNoInvoices = ViewBindings.findChildViewById(rootView, id);
      if (imvNoInvoices == null) {
        break missingId;
      }
      id = R.id.ll_no_invoices;
      LinearLayout llNoInvoices = ViewBindings.findChildViewById(rootView, id);
      if (llNoInvoices == null) {
        break missingId;
      }
      id = R.id.recycler_subscription_invoices;
      RecyclerView recyclerSubscriptionInvoices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubscriptionInvoices == null) {
        break missingId;
      }
      id = R.id.tv_no_invoices_desc;
      TextView tvNoInvoicesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvoicesDesc == null) {
        break missingId;
      }
      id = R.id.tv_no_invoices_subtitle;
      TextView tvNoInvoicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvoicesSubtitle == null) {
        break missingId;
      }
      return new SubscriptionInvoicesBinding((ConstraintLayout) rootView, imvNoInvoices, llNoInvoices, recyclerSubscriptionInvoices, tvNoInvoicesDesc, tvNoInvoicesSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

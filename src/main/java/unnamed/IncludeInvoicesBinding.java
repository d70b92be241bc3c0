/*
 * Inflates include_invoices and ties its icon and title to fields. Both inflate overloads end in
 * bind, which finds each required view in turn and throws an exception naming the first missing
 * id. The root constraint layout serves as both the root and the container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout include_invoices: the previous invoices line.
 */
public final class IncludeInvoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitleInvoices;

  public IncludeInvoicesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView ivIcon, @NonNull TextView tvTitleInvoices) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvTitleInvoices = tvTitleInvoices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand means bind always receives the layout's own
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoicesBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Any break skips the return and falls to the error path, with id still holding the view that
    // failed: if iv_icon is found but tv_title_invoices is absent, id is left as
    // R.id.tv_title_invoices.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_title_invoices;
      TextView tvTitleInvoices = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInvoices == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout twice, once as rootView and once as container, so any
      // other root type throws a ClassCastException.
      return new IncludeInvoicesBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivIcon, tvTitleInvoices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a ConstraintLayout holding a confirm button, a title and a
 * description. inflate never lets the inflater attach; it adds the root to the parent itself when
 * asked and then hands the view to bind. bind looks up each child by id and throws with the
 * resource name of the first one missing. The fields are set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_send_invoice_by_email_confirmation.
 */
public final class SendInvoiceByEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton btnSendInvoiceOk;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public SendInvoiceByEmailConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton btnSendInvoiceOk, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSendInvoiceOk = btnSendInvoiceOk;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendInvoiceByEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendInvoiceByEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below means bind always receives the inflated root
    // itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_send_invoice_by_email_confirmation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws
      // NullPointerException; a null parent works only when attaching is off.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendInvoiceByEmailConfirmationBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // The labelled block lets each failed lookup break out while id still holds the missing view's
    // id. Only a complete set of views returns from inside it.
    missingId: {
      id = R.id.btn_send_invoice_ok;
      OneButton btnSendInvoiceOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvoiceOk == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new SendInvoiceByEmailConfirmationBinding((ConstraintLayout) rootView, btnSendInvoiceOk, tvDescription, tvTitle);
    }
    // getResourceName gives the package-qualified name; for a missing title the message ends in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

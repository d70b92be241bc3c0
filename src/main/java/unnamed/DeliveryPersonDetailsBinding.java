/*
 * View binding for the delivery person's contact block. inflate inflates
 * layout_delivery_person_details without attaching, and bind then resolves four views by id under
 * a LinearLayout root. The phone edit text is bound apart from its wrapper phoneInput, while email
 * and birth date are bound only as their TextInputLayouts. bind throws a NullPointerException
 * naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout layout_delivery_person_details (the delivery person's contact fields of the legacy ShippingAddressFragment, included as deliveryPersonDetails): the phone field and the phone, e-mail and birth date inputs whose errors the form checks.
 */
public final class DeliveryPersonDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputLayout birthDateInput;

  public DeliveryPersonDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText phone, @NonNull TextInputLayout phoneInput, @NonNull TextInputLayout emailInput, @NonNull TextInputLayout birthDateInput) {
    this.rootView = rootView;
    this.phone = phone;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.birthDateInput = birthDateInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPersonDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the layout root itself; attaching is
    // done by addView instead.
    View root = inflater.inflate(R.layout.layout_delivery_person_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryPersonDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was missing.
    int id;
    // Lookups run in the order phone, phone_input, email_input, birth_date_input, and the first
    // null leaves the block. For example, a layout that lacks email_input reports that name even
    // if birth_date_input is missing too.
    missingId: {
      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      id = R.id.phone_input;
      TextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      id = R.id.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.birth_date_input;
      TextInputLayout birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }
      // With all four found, the root is cast to LinearLayout; a layout whose root is another type
      // throws ClassCastException here.
      return new DeliveryPersonDetailsBinding((LinearLayout) rootView, phone, phoneInput, emailInput, birthDateInput);
    }
    // Reached only after a break; the message carries the resource name of that id, not the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

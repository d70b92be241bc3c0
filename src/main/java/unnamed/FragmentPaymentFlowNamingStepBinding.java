package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_payment_flow_naming_step: the card naming step that follows the payment provider's
 * page (PaymentFlowNamingStepFragment): the label field, its mandatory hint, the validate button; the root is the
 * view the error banners attach to.
 */
public final class FragmentPaymentFlowNamingStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout renamePaymentLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final OneButton buttonValidate;

  public FragmentPaymentFlowNamingStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout renamePaymentLayout,
      @NonNull TextInputEditText textInputEditText,
      @NonNull TextView titleView,
      @NonNull OneButton buttonValidate) {
    this.rootView = rootView;
    this.renamePaymentLayout = renamePaymentLayout;
    this.textInputEditText = textInputEditText;
    this.titleView = titleView;
    this.buttonValidate = buttonValidate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Looks the views up in a view of layout fragment_payment_flow_naming_step; throws naming the first one missing. */
  @NonNull
  public static FragmentPaymentFlowNamingStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTitleCards;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }
      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.buttonValidate;
      OneButton buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }
      return new FragmentPaymentFlowNamingStepBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, textInputEditText, titleView, buttonValidate);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

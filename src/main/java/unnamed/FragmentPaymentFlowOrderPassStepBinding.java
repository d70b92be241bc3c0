package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_payment_flow_order_pass_step: the first step of ordering a charge pass
 * (PaymentFlowOrderPassStepFragment looks its views up itself): validate button, the taxes information icon and
 * text, the price.
 */
public final class FragmentPaymentFlowOrderPassStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton validateButton;

  @NonNull
  public final ImageView informationIcon;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView priceZepass;

  public FragmentPaymentFlowOrderPassStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneButton validateButton,
      @NonNull ImageView informationIcon,
      @NonNull TextView informationText,
      @NonNull TextView priceZepass) {
    this.rootView = rootView;
    this.validateButton = validateButton;
    this.informationIcon = informationIcon;
    this.informationText = informationText;
    this.priceZepass = priceZepass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

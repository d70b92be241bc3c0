package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * View binding of layout activity_payment_flow: the app bar above the payment flow's nav host.
 * PaymentFlowActivity looks its views up itself.
 */
public final class ActivityPaymentFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAppBar appBar;

  public ActivityPaymentFlowBinding(@NonNull ConstraintLayout rootView, @NonNull CustomAppBar appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

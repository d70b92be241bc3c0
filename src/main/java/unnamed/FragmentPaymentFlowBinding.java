package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.pelderio.myrui.IviBreadCrumb;

/**
 * View binding of layout fragment_payment_flow: the stepped payment flow (PaymentFlowFragment looks its views up
 * itself): the step indicator above the pager of steps.
 */
public final class FragmentPaymentFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IviBreadCrumb stepper;

  @NonNull
  public final ViewPager2 vpPaymentFlow;

  public FragmentPaymentFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull IviBreadCrumb stepper,
      @NonNull ViewPager2 vpPaymentFlow) {
    this.rootView = rootView;
    this.stepper = stepper;
    this.vpPaymentFlow = vpPaymentFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

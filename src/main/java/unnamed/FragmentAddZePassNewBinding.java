package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_add_ze_pass_new: the pass activation step of the payment flow
 * (PaymentFlowActivatePassStepFragment looks its views up itself and imports this class as FragmentPaymentFlowBinding):
 * activate button, pass number field, instruction and introduction texts.
 */
public final class FragmentAddZePassNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton activatePassButton;

  @NonNull
  public final TextInputLayout passNumberLayout;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView introductionText;

  public FragmentAddZePassNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneButton activatePassButton,
      @NonNull TextInputLayout passNumberLayout,
      @NonNull TextView instructionText,
      @NonNull TextView introductionText) {
    this.rootView = rootView;
    this.activatePassButton = activatePassButton;
    this.passNumberLayout = passNumberLayout;
    this.instructionText = instructionText;
    this.introductionText = introductionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

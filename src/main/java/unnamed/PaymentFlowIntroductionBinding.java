package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_payment_flow_introduction_step: the card-adding introduction step of the payment
 * flow (PaymentFlowIntroductionFragment looks its views up itself): add-card button, description, policy and
 * redirection note.
 */
public final class PaymentFlowIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView redirectionNote;

  public PaymentFlowIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneButton button,
      @NonNull TextView description,
      @NonNull TextView policy,
      @NonNull TextView redirectionNote) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.policy = policy;
    this.redirectionNote = redirectionNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Keeps the association step's root, validate button, list and two texts as final fields set once
 * by the constructor; nothing here inflates or looks up views, so the caller must pass views from
 * this layout.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_payment_flow_association_step: the step that chooses the two passes a
 * subscription covers (PaymentFlowAssociationStepFragment looks its views up itself).
 */
public final class FragmentPaymentFlowAssociationStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton btnValidate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Views are stored as passed; tvSubtitle and tvWarning share a type, so swapping those two
   * arguments compiles and silently swaps the texts.
   */
  public FragmentPaymentFlowAssociationStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneButton btnValidate,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.recyclerView = recyclerView;
    this.tvSubtitle = tvSubtitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

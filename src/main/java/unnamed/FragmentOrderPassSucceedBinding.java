/*
 * Finds the three views of the order-success screen in an inflated root and wraps them. bind is
 * the only way in, since the constructor is private, so every instance holds non-null views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_order_pass_succeed (OrderPassSucceedFragment): the order's
 * congratulation title and description, and the OK button.
 */
public final class FragmentOrderPassSucceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton bOk;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentOrderPassSucceedBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton bOk,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bOk = bOk;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPassSucceedBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after any failed check, it names the view that was
    // missing.
    int id = R.id.b_ok;
    OneButton bOk = ViewBindings.findChildViewById(rootView, id);
    // Nested checks: a null at any level skips the remaining lookups and falls through to the
    // throw; for example, a missing tv_description leaves id at R.id.tv_description.
    if (bOk != null) {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription != null) {
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
          // The cast requires the layout root to be a ConstraintLayout.
          return new FragmentOrderPassSucceedBinding((ConstraintLayout) rootView, bOk, tvDescription, tvTitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

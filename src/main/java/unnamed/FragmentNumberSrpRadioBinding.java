/*
 * Holds the number dialog's already-found views as typed final fields, among them the buttons and
 * the number text with its two step images. It does no lookup or null check of its own, so whoever
 * builds it must pass views taken from the same rootView, which getRoot then returns.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of the fragment_number_srp_radio layout (the route planner's number pickers): its
 * root and the views the dialog looks up by id. The dialog finds the views and builds the binding.
 */
public final class FragmentNumberSrpRadioBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OneTextView cancelButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView lessButton;

  @NonNull
  public final TextView numberTextview;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final OneButton validateButton;

  public FragmentNumberSrpRadioBinding(@NonNull CoordinatorLayout rootView, @NonNull OneTextView cancelButton,
      @NonNull ImageView icon, @NonNull ImageView lessButton, @NonNull TextView numberTextview,
      @NonNull ImageView plusButton, @NonNull TextView tipsText, @NonNull TextView title,
      @NonNull OneButton validateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.lessButton = lessButton;
    this.numberTextview = numberTextview;
    this.plusButton = plusButton;
    this.tipsText = tipsText;
    this.title = title;
    this.validateButton = validateButton;
  }

  /**
   * Returns the root stored at construction, typed as CoordinatorLayout rather than View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}

/*
 * Holds the root and four views of the multiple-passes screen; the constructor stores them in
 * argument order without checks, and getRoot returns the root as a ConstraintLayout.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_associate_multiple_passes_to_gift_card: the gift card's association with several
 * passes (MultiplePassesForAssociationFragment looks its views up itself): title, description, list, validate button.
 */
public final class FragmentMultiplePassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton btnValidate;

  @NonNull
  public final RecyclerView recyclerPasses;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDescription comes before tvTitle and both are TextView, so swapping those two arguments
   * compiles and shows each text in the other's place.
   */
  public FragmentMultiplePassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneButton btnValidate,
      @NonNull RecyclerView recyclerPasses,
      @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.recyclerPasses = recyclerPasses;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

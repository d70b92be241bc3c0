/*
 * Holds the root and the views of the itinerary options dialog: two check boxes for the avoid
 * options, a title text, a tips text, a cancel text and a validate button. It only stores what the
 * caller passes in, with no lookup or check. getRoot returns the CoordinatorLayout root.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of the fragment_dialog_itinerary layout (the route planner's avoid-highways and
 * avoid-tolls dialog): its root and the views the dialog looks up by id and keeps.
 */
public final class ItineraryOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OneTextView cancelButton;

  @NonNull
  public final CheckBox highwayCheckbox;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox tollCheckbox;

  @NonNull
  public final OneButton validateButton;

  /**
   * Every argument is annotated non-null and stored as given, so the caller must find each view in
   * the inflated layout first.
   */
  public ItineraryOptionsBinding(@NonNull CoordinatorLayout rootView, @NonNull OneTextView cancelButton,
      @NonNull CheckBox highwayCheckbox, @NonNull TextView tipsText, @NonNull TextView title,
      @NonNull CheckBox tollCheckbox, @NonNull OneButton validateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.highwayCheckbox = highwayCheckbox;
    this.tipsText = tipsText;
    this.title = title;
    this.tollCheckbox = tollCheckbox;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}

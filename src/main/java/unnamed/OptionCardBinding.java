package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of the option_card layout (one option card of the route planner's set-up: picture,
 * value label, edit link, and a progress bar over its info while the value loads).
 */
public final class OptionCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final ProgressBar cardProgressbar;

  @NonNull
  public final ViewGroup infoContainer;

  private OptionCardBinding(@NonNull CardView rootView, @NonNull ImageView image, @NonNull TextView label,
      @NonNull TextView editBtn, @NonNull ProgressBar cardProgressbar, @NonNull ViewGroup infoContainer) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.editBtn = editBtn;
    this.cardProgressbar = cardProgressbar;
    this.infoContainer = infoContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /** Binds an included option card; the first view it lacks is named in the exception. */
  @NonNull
  public static OptionCardBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.image, R.id.label, R.id.edit_btn, R.id.card_progressbar, R.id.info_container};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new OptionCardBinding((CardView) rootView, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
        (ProgressBar) views[3], (ViewGroup) views[4]);
  }
}

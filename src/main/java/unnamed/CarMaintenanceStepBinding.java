/*
 * Groups the views of one step of a workshop visit so the fragment can read them as fields: the
 * step label and title, the description, picture and seek bar, the information block and button,
 * and the documents title, list and container. Nothing is inflated or looked up here. The
 * constructor only stores the eleven views it is given, and getRoot returns the scroll view that
 * holds them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelderio.maintenance.CarMaintenanceStepFragment;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.InformationView;

/**
 * View binding of layout fragment_car_maintenance_step: the views of a workshop visit's step, which
 * {@link CarMaintenanceStepFragment} looks up itself and passes in this order.
 */
public final class CarMaintenanceStepBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as a NestedScrollView,
   * so callers get the scroll view without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OneButton button;

  @NonNull
  public final InformationView information;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout documentsContainer;

  @NonNull
  public final RecyclerView documentsList;

  @NonNull
  public final TextView documentsTitle;

  /**
   * Views are matched by position, and description, stepTitle, title and documentsTitle are all
   * TextViews, so passing two of them in swapped order still compiles but puts each text in the
   * wrong view.
   */
  public CarMaintenanceStepBinding(@NonNull NestedScrollView rootView, @NonNull OneButton button, @NonNull InformationView information, @NonNull ImageView image, @NonNull SeekBar seekBar, @NonNull TextView description, @NonNull TextView stepTitle, @NonNull TextView title, @NonNull ConstraintLayout documentsContainer, @NonNull RecyclerView documentsList, @NonNull TextView documentsTitle) {
    this.rootView = rootView;
    this.button = button;
    this.information = information;
    this.image = image;
    this.seekBar = seekBar;
    this.description = description;
    this.stepTitle = stepTitle;
    this.title = title;
    this.documentsContainer = documentsContainer;
    this.documentsList = documentsList;
    this.documentsTitle = documentsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}

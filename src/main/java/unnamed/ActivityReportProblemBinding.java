package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * View binding of the activity_report_problem layout: its root and the views the screen looks up by
 * id. The screen finds the views and builds the binding with them.
 */
public final class ActivityReportProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAppBar appBar;

  public ActivityReportProblemBinding(@NonNull ConstraintLayout rootView, @NonNull CustomAppBar appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

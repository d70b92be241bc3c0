package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the report_problem_item layout: its root and the views the screen looks up by
 * id. The screen finds the views and builds the binding with them.
 */
public final class ReportProblemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reportProblemItem;

  @NonNull
  public final TextView title;

  public ReportProblemItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout reportProblemItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.reportProblemItem = reportProblemItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

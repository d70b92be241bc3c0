package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of the fragment_report_problem_error layout: its root and the views the screen looks up by
 * id. The screen finds the views and builds the binding with them.
 */
public final class FragmentReportProblemErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final OneButton retryBtn;

  public FragmentReportProblemErrorBinding(@NonNull TextView errorTv, @NonNull ConstraintLayout rootView, @NonNull OneButton retryBtn) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

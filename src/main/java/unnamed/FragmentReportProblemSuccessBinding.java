package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of the fragment_report_problem_success layout: its root and the views the screen looks up by
 * id. The screen finds the views and builds the binding with them.
 */
public final class FragmentReportProblemSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final OneButton okBtn;

  public FragmentReportProblemSuccessBinding(@NonNull TextView successTv, @NonNull ConstraintLayout rootView, @NonNull OneButton okBtn) {
    this.rootView = rootView;
    this.successTv = successTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

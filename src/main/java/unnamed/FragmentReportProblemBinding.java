package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of the fragment_report_problem layout: its root and the views the screen looks up by
 * id. The screen finds the views and builds the binding with them.
 */
public final class FragmentReportProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final EditText reportMsgEt;

  @NonNull
  public final OneButton sendBtn;

  public FragmentReportProblemBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingPb, @NonNull EditText reportMsgEt, @NonNull OneButton sendBtn) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.reportMsgEt = reportMsgEt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

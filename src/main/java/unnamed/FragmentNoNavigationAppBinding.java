package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of the fragment_no_navigation_app layout: its root and the views the screen looks up by
 * id. The screen finds the views and builds the binding with them.
 */
public final class FragmentNoNavigationAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OneButton btnDismiss;

  @NonNull
  public final TextView tvMessage;

  public FragmentNoNavigationAppBinding(@NonNull LinearLayout rootView, @NonNull OneButton btnDismiss, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

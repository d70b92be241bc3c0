/*
 * Binds the error area's message text and retry button, using the root view itself as the
 * container that getRoot returns. bind looks up the two children in order and builds the binding
 * only when both are found.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout layout_error_area, included in the charge pass lists: the error message
 * and its retry button. The included root is the container.
 */
public final class ErrorAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final OneButton retryButton;

  private ErrorAreaBinding(@NonNull LinearLayout container, @NonNull TextView message,
      @NonNull OneButton retryButton) {
    this.container = container;
    this.message = message;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return container;
  }

  @NonNull
  public static ErrorAreaBinding bind(@NonNull View rootView) {
    // id always names the view currently being looked up, so on failure it holds the first missing
    // one. For example, when error_message is absent, the exception names it and retry_button is
    // never looked up.
    int id = R.id.error_message;
    TextView message = ViewBindings.findChildViewById(rootView, id);
    if (message != null) {
      id = R.id.retry_button;
      OneButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton != null) {
        // The root is cast without a check, so a root that is not a LinearLayout fails with
        // ClassCastException.
        return new ErrorAreaBinding((LinearLayout) rootView, message, retryButton);
      }
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

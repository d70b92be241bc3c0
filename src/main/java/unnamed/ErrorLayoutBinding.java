/*
 * Binds the error retry layout: a message text and a button under a LinearLayout root, which
 * serves as both rootView and container. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and hands the root to bind. bind finds the message and then the
 * button, and throws naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pelderio.myrui.buttons.OneButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout layout_error_retry (the error area MainZePassFragment includes as error_layout): its message and retry button; the area itself is its container.
 */
public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final OneButton button;

  public ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull OneButton button) {
    this.rootView = rootView;
    // container and rootView are the same object, so either name reaches the whole area.
    this.container = rootView;
    this.message = message;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent; attaching happens in the addView below instead.
    View root = inflater.inflate(R.layout.layout_error_retry, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException; the
      // one-argument inflate always passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump straight to the error path, with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.button;
      OneButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // Reached only when both the message and the button were found.
      return new ErrorLayoutBinding((LinearLayout) rootView, message, button);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the transactions error area. inflate creates the view from
 * R.layout.layout_transactions_error and hands it to bind, which finds the message and the retry
 * button by id and throws at once if either is absent. The root LinearLayout also serves as
 * errorContainer, so showing or hiding the area and reading the root act on the same view.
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
 * View binding of layout layout_transactions_error (the error area of the legacy ZePassTransactionsFragment, included as error_layout): message and retry button; the area itself is its container.
 */
public final class LayoutTransactionsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final OneButton retryButton;

  public LayoutTransactionsErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage, @NonNull OneButton retryButton) {
    this.rootView = rootView;
    this.errorContainer = rootView;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the view is
    // added below instead. Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transactions_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionsErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block past the return. At that point id still
    // holds the id looked up last, so if error_message is found but retry_button is not, the
    // exception names retry_button's resource name.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      id = R.id.retry_button;
      OneButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      return new LayoutTransactionsErrorBinding((LinearLayout) rootView, errorMessage, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves the web page view and its progress bar from the inflated layout and holds them with the
 * LinearLayout root. inflate creates the tree and delegates to bind, which fails with the missing
 * view's resource name if either child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout fragment_payment_car_registration (PaymentCardWebViewFragment): the payment provider's page and its loader.
 */
public final class FragmentPaymentCarRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A platform WebView; loading and settings are left to the screen that owns this binding.
   */
  @NonNull
  public final WebView webview;

  /**
   * Looked up after the webview, so if both are missing the error names the webview.
   */
  @NonNull
  public final ProgressBar loader;

  public FragmentPaymentCarRegistrationBinding(@NonNull LinearLayout rootView, @NonNull WebView webview, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.webview = webview;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCarRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCarRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_car_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCarRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw, with id naming that view.
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout.
      return new FragmentPaymentCarRegistrationBinding((LinearLayout) rootView, webview, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the result screen's layout: inflate builds the view tree, and bind resolves the four
 * required children, then returns a binding holding them or throws when one is absent. The binding
 * keeps only references and sets nothing on the views, so the screen fills the image, texts and
 * button through the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_result (ResultFragment): the result's image, title,
 * description and action button.
 */
public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton btnActionResult;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvDescriptionResult;

  @NonNull
  public final TextView tvTitleResult;

  private FragmentResultBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton btnActionResult,
      @NonNull ImageView ivResult, @NonNull TextView tvDescriptionResult, @NonNull TextView tvTitleResult) {
    this.rootView = rootView;
    this.btnActionResult = btnActionResult;
    this.ivResult = ivResult;
    this.tvDescriptionResult = tvDescriptionResult;
    this.tvTitleResult = tvTitleResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching, when
    // asked, is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // id always holds the last id searched, so after a failed lookup it names the first missing
    // view in the order button, image, description, title; e.g. if iv_result is absent, the button
    // is found, id becomes R.id.iv_result, and that name reaches the message.
    int id = R.id.btn_action_result;
    OneButton btnActionResult = ViewBindings.findChildViewById(rootView, id);
    if (btnActionResult != null) {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult != null) {
        id = R.id.tv_description_result;
        TextView tvDescriptionResult = ViewBindings.findChildViewById(rootView, id);
        if (tvDescriptionResult != null) {
          id = R.id.tv_title_result;
          TextView tvTitleResult = ViewBindings.findChildViewById(rootView, id);
          if (tvTitleResult != null) {
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentResultBinding((ConstraintLayout) rootView, btnActionResult, ivResult,
                tvDescriptionResult, tvTitleResult);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

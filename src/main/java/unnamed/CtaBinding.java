/*
 * Builds a typed holder for the item_cta layout's views. The inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and pass the root to bind. bind finds the icon
 * and the title among the root's children by id and keeps them with the root. When a required
 * child is absent, bind throws with that view's resource name instead of returning a partial
 * binding.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout item_cta: a tile with an icon and a title.
 */
public final class CtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCta;

  @NonNull
  public final TextView tvMyCtaTitle;

  public CtaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCta, @NonNull TextView tvMyCtaTitle) {
    this.rootView = rootView;
    this.imgCta = imgCta;
    this.tvMyCtaTitle = tvMyCtaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so inflate gets back the layout root itself, which
    // is the view bind needs. Attaching happens afterwards.
    View root = inflater.inflate(R.layout.item_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtaBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Breaking out of this block skips the constructor. id then holds the id of the first view not
    // found, for example img_cta when the icon is absent.
    missingId: {
      id = R.id.img_cta;
      ImageView imgCta = ViewBindings.findChildViewById(rootView, id);
      if (imgCta == null) {
        break missingId;
      }
      id = R.id.tv_my_cta_title;
      TextView tvMyCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCtaTitle == null) {
        break missingId;
      }
      return new CtaBinding((ConstraintLayout) rootView, imgCta, tvMyCtaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

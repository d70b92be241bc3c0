/*
 * Holds the views of the item_cta_offer layout. inflate always inflates without attaching, adds
 * the root to the parent only on request, and then calls bind. bind looks up three children in
 * order: the icon, the inner offer container and the title. It throws on the first one that is
 * absent, so a returned binding always has all three.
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
 * View binding of layout item_cta_offer: the offer tile (icon and title in layout_cta_offer).
 */
public final class CtaOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCta;

  @NonNull
  public final ConstraintLayout layoutCtaOffer;

  @NonNull
  public final TextView tvMyCtaTitle;

  public CtaOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCta, @NonNull ConstraintLayout layoutCtaOffer, @NonNull TextView tvMyCtaTitle) {
    this.rootView = rootView;
    this.imgCta = imgCta;
    this.layoutCtaOffer = layoutCtaOffer;
    this.tvMyCtaTitle = tvMyCtaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtaOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item's own root rather than the parent, so bind receives
    // the view whose children it searches.
    View root = inflater.inflate(R.layout.item_cta_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtaOfferBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // The order of the lookups decides which id is reported. id is overwritten only just before
    // each lookup, so a layout lacking both layout_cta_offer and tv_my_cta_title fails on
    // layout_cta_offer.
    missingId: {
      id = R.id.img_cta;
      ImageView imgCta = ViewBindings.findChildViewById(rootView, id);
      if (imgCta == null) {
        break missingId;
      }
      id = R.id.layout_cta_offer;
      ConstraintLayout layoutCtaOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtaOffer == null) {
        break missingId;
      }
      id = R.id.tv_my_cta_title;
      TextView tvMyCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCtaTitle == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a root of any other type makes bind throw here
      // instead.
      return new CtaOfferBinding((ConstraintLayout) rootView, imgCta, layoutCtaOffer, tvMyCtaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

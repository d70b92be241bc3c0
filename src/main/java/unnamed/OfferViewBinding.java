/*
 * Holds the offer view's icon, price text and title text under a root LinearLayout. The
 * one-argument inflate forwards with no parent. The three-argument inflate inflates detached and
 * attaches by hand when asked. Both end in bind, which looks up each required child and either
 * returns the binding or throws with the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout view_offer.
 */
public final class OfferViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMobilizeActive;

  @NonNull
  public final TextView tvMobilizeOfferPrice;

  @NonNull
  public final TextView tvMobilizeOfferTitle;

  public OfferViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMobilizeActive, @NonNull TextView tvMobilizeOfferPrice, @NonNull TextView tvMobilizeOfferTitle) {
    this.rootView = rootView;
    this.ivMobilizeActive = ivMobilizeActive;
    this.tvMobilizeOfferPrice = tvMobilizeOfferPrice;
    this.tvMobilizeOfferTitle = tvMobilizeOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's XML layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_offer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferViewBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Each failed lookup breaks out of this labelled block while id still names the view just
    // sought, so the code after the block reports that id. For example, a missing price text
    // reports tv_Mobilize_offer_price's resource name.
    missingId: {
      id = R.id.iv_mobilize_active;
      ImageView ivMobilizeActive = ViewBindings.findChildViewById(rootView, id);
      if (ivMobilizeActive == null) {
        break missingId;
      }
      id = R.id.tv_Mobilize_offer_price;
      TextView tvMobilizeOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilizeOfferPrice == null) {
        break missingId;
      }
      id = R.id.tv_Mobilize_offer_title;
      TextView tvMobilizeOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilizeOfferTitle == null) {
        break missingId;
      }
      return new OfferViewBinding((LinearLayout) rootView, ivMobilizeActive, tvMobilizeOfferPrice, tvMobilizeOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one charge pass offer page, under a ScrollView root, to its image, five text views and
 * details button. Both inflate methods inflate item_pass_offer without attaching, add the root to
 * the parent when asked and pass it to bind. bind searches for the seven required children one at
 * a time inside a labelled block. The first null lookup jumps out to a NullPointerException that
 * names that id, and the binding is built only when all seven are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout item_pass_offer: one page of the charge pass offers pager (OffersPagerAdapter).
 */
public final class ItemPassOfferBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageOffer;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOfferBaseline;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOffersSubtitle;

  @NonNull
  public final OneButton btnOfferDetails;

  public ItemPassOfferBinding(@NonNull ScrollView rootView, @NonNull ImageView imageOffer, @NonNull TextView tvOfferName, @NonNull TextView tvOfferBaseline, @NonNull TextView tvOfferPrice, @NonNull TextView tvOfferDescription, @NonNull TextView tvOffersSubtitle, @NonNull OneButton btnOfferDetails) {
    this.rootView = rootView;
    this.imageOffer = imageOffer;
    this.tvOfferName = tvOfferName;
    this.tvOfferBaseline = tvOfferBaseline;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOffersSubtitle = tvOffersSubtitle;
    this.btnOfferDetails = btnOfferDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then gets no layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the item's root, which bind needs; addView
    // below attaches it.
    View root = inflater.inflate(R.layout.item_pass_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassOfferBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // id is updated before each search, so after a break it holds the id of the view that was not
    // found. For example, if only tv_offer_price is missing, the three lookups before it succeed
    // and the exception names tv_offer_price.
    missingId: {
      id = R.id.image_offer;
      ImageView imageOffer = ViewBindings.findChildViewById(rootView, id);
      if (imageOffer == null) {
        break missingId;
      }
      id = R.id.tv_offer_name;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }
      id = R.id.tv_offer_baseline;
      TextView tvOfferBaseline = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferBaseline == null) {
        break missingId;
      }
      id = R.id.tv_offer_price;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }
      id = R.id.tv_offer_description;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }
      id = R.id.tv_offers_subtitle;
      TextView tvOffersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersSubtitle == null) {
        break missingId;
      }
      id = R.id.btn_offer_details;
      OneButton btnOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferDetails == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // ScrollView.
      return new ItemPassOfferBinding((ScrollView) rootView, imageOffer, tvOfferName, tvOfferBaseline, tvOfferPrice, tvOfferDescription, tvOffersSubtitle, btnOfferDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

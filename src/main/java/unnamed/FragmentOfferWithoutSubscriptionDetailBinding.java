/*
 * Binds the offer-detail screen for an offer without a subscription. It works like the
 * with-subscription binding, but has no offer image and uses btOrder where that one has a
 * subscribe button. inflate and bind both end in the same seven checked lookups, so a returned
 * binding has every view set, and a missing one stops binding with an error naming its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_offer_without_subscription_detail.
 */
public final class FragmentOfferWithoutSubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final OneButton btOrder;

  @NonNull
  public final TextView taxLegalTv;

  @NonNull
  public final TextView tvOfferPriceListPdfLink;

  @NonNull
  public final TextView tvSubscriptionDescription;

  @NonNull
  public final TextView tvSubscriptionDuration;

  @NonNull
  public final TextView tvSubscriptionPricing;

  /**
   * Public, so a caller may also build the binding directly; views passed this way go unchecked.
   */
  public FragmentOfferWithoutSubscriptionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomArea, @NonNull OneButton btOrder, @NonNull TextView taxLegalTv, @NonNull TextView tvOfferPriceListPdfLink, @NonNull TextView tvSubscriptionDescription, @NonNull TextView tvSubscriptionDuration, @NonNull TextView tvSubscriptionPricing) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.btOrder = btOrder;
    this.taxLegalTv = taxLegalTv;
    this.tvOfferPriceListPdfLink = tvOfferPriceListPdfLink;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvSubscriptionDuration = tvSubscriptionDuration;
    this.tvSubscriptionPricing = tvSubscriptionPricing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferWithoutSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferWithoutSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root matching layout params, but false keeps LayoutInflater from
    // adding it; the branch below decides that.
    View root = inflater.inflate(R.layout.fragment_offer_without_subscription_detail, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any other bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentOfferWithoutSubscriptionDetailBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Exits either through the return at its end or through a break; since id is assigned before
    // each lookup, a break leaves it at the missing view's id, e.g. R.id.tax_legal_tv when only
    // that text is absent.
    missingId: {
      id = R.id.bottom_area;
      // Searches the children of rootView, not rootView itself, so a root carrying this id would
      // not match.
      LinearLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }
      id = R.id.bt_order;
      OneButton btOrder = ViewBindings.findChildViewById(rootView, id);
      if (btOrder == null) {
        break missingId;
      }
      id = R.id.tax_legal_tv;
      TextView taxLegalTv = ViewBindings.findChildViewById(rootView, id);
      if (taxLegalTv == null) {
        break missingId;
      }
      id = R.id.tv_offer_price_list_pdf_link;
      TextView tvOfferPriceListPdfLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPriceListPdfLink == null) {
        break missingId;
      }
      id = R.id.tv_subscription_description;
      TextView tvSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDescription == null) {
        break missingId;
      }
      id = R.id.tv_subscription_duration;
      TextView tvSubscriptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDuration == null) {
        break missingId;
      }
      id = R.id.tv_subscription_pricing;
      TextView tvSubscriptionPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPricing == null) {
        break missingId;
      }
      // Reached only after all seven views are found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentOfferWithoutSubscriptionDetailBinding((ConstraintLayout) rootView, bottomArea, btOrder, taxLegalTv, tvOfferPriceListPdfLink, tvSubscriptionDescription, tvSubscriptionDuration, tvSubscriptionPricing);
    }
    // Converts the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

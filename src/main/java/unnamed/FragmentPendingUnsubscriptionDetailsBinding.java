/*
 * Binds the pending unsubscription details screen: a status information view, four title and value
 * text pairs for name, price, start and end, and two included call-to-action layouts, each wrapped
 * in its own binding. inflate always inflates detached, adds the root to the parent itself when
 * asked, and then runs bind, which looks each view up in a fixed order and throws on the first
 * absent id. The resulting object only holds references; it sets no text and listens to nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.InformationView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_pending_unsubscription_details.
 */
public final class FragmentPendingUnsubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InformationView infoSubscriptionStatus;

  @NonNull
  public final TextView tvSubscriptionEndAtTitle;

  @NonNull
  public final TextView tvSubscriptionEndAtValue;

  @NonNull
  public final TextView tvSubscriptionNameTitle;

  @NonNull
  public final TextView tvSubscriptionNameValue;

  @NonNull
  public final TextView tvSubscriptionPriceTitle;

  @NonNull
  public final TextView tvSubscriptionPriceValue;

  @NonNull
  public final TextView tvSubscriptionStartAtTitle;

  @NonNull
  public final TextView tvSubscriptionStartAtValue;

  /**
   * Binding of the included invoices call-to-action layout, built from the included view by
   * CtaBinding.bind.
   */
  @NonNull
  public final CtaBinding ctaInvoices;

  @NonNull
  public final CtaOfferBinding ctaMyOfferDetail;

  /**
   * The parameter order differs from the field order: the two included bindings come right after
   * the root, and eight of the arguments are TextViews, so a swapped pair compiles and puts texts
   * in the wrong places.
   */
  public FragmentPendingUnsubscriptionDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CtaBinding ctaInvoices, @NonNull CtaOfferBinding ctaMyOfferDetail, @NonNull InformationView infoSubscriptionStatus, @NonNull TextView tvSubscriptionEndAtTitle, @NonNull TextView tvSubscriptionEndAtValue, @NonNull TextView tvSubscriptionNameTitle, @NonNull TextView tvSubscriptionNameValue, @NonNull TextView tvSubscriptionPriceTitle, @NonNull TextView tvSubscriptionPriceValue, @NonNull TextView tvSubscriptionStartAtTitle, @NonNull TextView tvSubscriptionStartAtValue) {
    this.rootView = rootView;
    this.ctaInvoices = ctaInvoices;
    this.ctaMyOfferDetail = ctaMyOfferDetail;
    this.infoSubscriptionStatus = infoSubscriptionStatus;
    this.tvSubscriptionEndAtTitle = tvSubscriptionEndAtTitle;
    this.tvSubscriptionEndAtValue = tvSubscriptionEndAtValue;
    this.tvSubscriptionNameTitle = tvSubscriptionNameTitle;
    this.tvSubscriptionNameValue = tvSubscriptionNameValue;
    this.tvSubscriptionPriceTitle = tvSubscriptionPriceTitle;
    this.tvSubscriptionPriceValue = tvSubscriptionPriceValue;
    this.tvSubscriptionStartAtTitle = tvSubscriptionStartAtTitle;
    this.tvSubscriptionStartAtValue = tvSubscriptionStartAtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingUnsubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingUnsubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, then added by hand when asked, so bind always sees
    // this layout's root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pending_unsubscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingUnsubscriptionDetailsBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Every break leaves the block past the return to the error path below; lookups run from
    // info_subscription_status to cta_my_offer_detail, so the first absent id in that order is the
    // one reported.
    missingId: {
      id = R.id.info_subscription_status;
      InformationView infoSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoSubscriptionStatus == null) {
        break missingId;
      }
      id = R.id.tv_subscription_end_at_title;
      TextView tvSubscriptionEndAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionEndAtTitle == null) {
        break missingId;
      }
      id = R.id.tv_subscription_end_at_value;
      TextView tvSubscriptionEndAtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionEndAtValue == null) {
        break missingId;
      }
      id = R.id.tv_subscription_name_title;
      TextView tvSubscriptionNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionNameTitle == null) {
        break missingId;
      }
      id = R.id.tv_subscription_name_value;
      TextView tvSubscriptionNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionNameValue == null) {
        break missingId;
      }
      id = R.id.tv_subscription_price_title;
      TextView tvSubscriptionPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPriceTitle == null) {
        break missingId;
      }
      id = R.id.tv_subscription_price_value;
      TextView tvSubscriptionPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPriceValue == null) {
        break missingId;
      }
      id = R.id.tv_subscription_start_at_title;
      TextView tvSubscriptionStartAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStartAtTitle == null) {
        break missingId;
      }
      id = R.id.tv_subscription_start_at_value;
      TextView tvSubscriptionStartAtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStartAtValue == null) {
        break missingId;
      }
      id = R.id.cta_invoices;
      // The included layout's root is found as a plain View; its own children are looked up by
      // CtaBinding.bind, and a failure there is not handled by this block.
      View ctaInvoicesView = ViewBindings.findChildViewById(rootView, id);
      if (ctaInvoicesView == null) {
        break missingId;
      }
      CtaBinding ctaInvoices = CtaBinding.bind(ctaInvoicesView);
      id = R.id.cta_my_offer_detail;
      View ctaMyOfferDetailView = ViewBindings.findChildViewById(rootView, id);
      if (ctaMyOfferDetailView == null) {
        break missingId;
      }
      CtaOfferBinding ctaMyOfferDetail = CtaOfferBinding.bind(ctaMyOfferDetailView);
      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // after all lookups pass.
      return new FragmentPendingUnsubscriptionDetailsBinding((ConstraintLayout) rootView, ctaInvoices, ctaMyOfferDetail, infoSubscriptionStatus, tvSubscriptionEndAtTitle, tvSubscriptionEndAtValue, tvSubscriptionNameTitle, tvSubscriptionNameValue, tvSubscriptionPriceTitle, tvSubscriptionPriceValue, tvSubscriptionStartAtTitle, tvSubscriptionStartAtValue);
    }
    // This local shares its name with the block label above; Java keeps labels and variables
    // apart, so both compile. With tv_subscription_price_value absent, id still holds that id and
    // the message ends with its package:id/tv_subscription_price_value name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

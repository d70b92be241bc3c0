/*
 * Binds the views of the active-subscription details layout, which has a ScrollView at its root,
 * into typed fields. inflate creates the tree and hands it to bind. bind finds fifteen plain views
 * by id, then four included CTA blocks whose roots go to the nested CtaBinding or CtaOfferBinding
 * bind methods. It stops at the first missing id with a NullPointerException naming it. The
 * constructor's parameter order differs from the lookup order, so the final call matches views by
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.OneTextView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_active_subscription_details.
 */
public final class ActiveSubscriptionDetailsBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; callers reach the ScrollView through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OneTextView cancelBtn;

  @NonNull
  public final LinearLayout llCancelSubscription;

  @NonNull
  public final TextView tvActiveStatusDescription;

  @NonNull
  public final TextView tvBillingAndPaymentSectionTitle;

  @NonNull
  public final TextView tvCancelInfo;

  @NonNull
  public final TextView tvCancelSubscriptionSectionTitle;

  @NonNull
  public final TextView tvSubscriptionEndAtTitle;

  @NonNull
  public final TextView tvSubscriptionEndAtValue;

  @NonNull
  public final OneTextView tvSubscriptionInfo;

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
   * These fields hold bindings of included blocks rather than views: each is built by its own bind
   * from the view found under the include's id, so a CTA's inner views are reached through these
   * fields and are not listed here.
   */
  @NonNull
  public final CtaBinding ctaInvoices;

  @NonNull
  public final CtaBinding ctaManagePaymentMethod;

  @NonNull
  public final CtaBinding ctaMyBillingAddress;

  @NonNull
  public final CtaOfferBinding ctaMyOfferDetail;

  /**
   * The CTA bindings come right after cancelBtn here, not in the order bind looks them up; anyone
   * calling this constructor directly must follow this parameter order.
   */
  public ActiveSubscriptionDetailsBinding(@NonNull ScrollView rootView, @NonNull OneTextView cancelBtn, @NonNull CtaBinding ctaInvoices, @NonNull CtaBinding ctaManagePaymentMethod, @NonNull CtaBinding ctaMyBillingAddress, @NonNull CtaOfferBinding ctaMyOfferDetail, @NonNull LinearLayout llCancelSubscription, @NonNull TextView tvActiveStatusDescription, @NonNull TextView tvBillingAndPaymentSectionTitle, @NonNull TextView tvCancelInfo, @NonNull TextView tvCancelSubscriptionSectionTitle, @NonNull TextView tvSubscriptionEndAtTitle, @NonNull TextView tvSubscriptionEndAtValue, @NonNull OneTextView tvSubscriptionInfo, @NonNull TextView tvSubscriptionNameTitle, @NonNull TextView tvSubscriptionNameValue, @NonNull TextView tvSubscriptionPriceTitle, @NonNull TextView tvSubscriptionPriceValue, @NonNull TextView tvSubscriptionStartAtTitle, @NonNull TextView tvSubscriptionStartAtValue) {
    // Fields are stored as given; @NonNull is not checked at run time.
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ctaInvoices = ctaInvoices;
    this.ctaManagePaymentMethod = ctaManagePaymentMethod;
    this.ctaMyBillingAddress = ctaMyBillingAddress;
    this.ctaMyOfferDetail = ctaMyOfferDetail;
    this.llCancelSubscription = llCancelSubscription;
    this.tvActiveStatusDescription = tvActiveStatusDescription;
    this.tvBillingAndPaymentSectionTitle = tvBillingAndPaymentSectionTitle;
    this.tvCancelInfo = tvCancelInfo;
    this.tvCancelSubscriptionSectionTitle = tvCancelSubscriptionSectionTitle;
    this.tvSubscriptionEndAtTitle = tvSubscriptionEndAtTitle;
    this.tvSubscriptionEndAtValue = tvSubscriptionEndAtValue;
    this.tvSubscriptionInfo = tvSubscriptionInfo;
    this.tvSubscriptionNameTitle = tvSubscriptionNameTitle;
    this.tvSubscriptionNameValue = tvSubscriptionNameValue;
    this.tvSubscriptionPriceTitle = tvSubscriptionPriceTitle;
    this.tvSubscriptionPriceValue = tvSubscriptionPriceValue;
    this.tvSubscriptionStartAtTitle = tvSubscriptionStartAtTitle;
    this.tvSubscriptionStartAtValue = tvSubscriptionStartAtValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params and bind
    // receives the layout's own root rather than the parent; attaching, if asked, happens
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_active_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Plain views are checked first, in a fixed order. The first null breaks out with id naming
    // it, so a layout missing both cancel_btn and cta_invoices reports only cancel_btn.
    missingId: {
      id = R.id.cancel_btn;
      OneTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }
      id = R.id.ll_cancel_subscription;
      LinearLayout llCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llCancelSubscription == null) {
        break missingId;
      }
      id = R.id.tv_active_status_description;
      TextView tvActiveStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatusDescription == null) {
        break missingId;
      }
      id = R.id.tv_billing_and_payment_section_title;
      TextView tvBillingAndPaymentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAndPaymentSectionTitle == null) {
        break missingId;
      }
      id = R.id.tv_cancel_info;
      TextView tvCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfo == null) {
        break missingId;
      }
      id = R.id.tv_cancel_subscription_section_title;
      TextView tvCancelSubscriptionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscriptionSectionTitle == null) {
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
      id = R.id.tv_subscription_info;
      OneTextView tvSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionInfo == null) {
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
      // The include's id is what gets looked up here, so the CTA must keep that id in this layout;
      // the View found is the include's root, which is then passed to CtaBinding.bind.
      id = R.id.cta_invoices;
      View ctaInvoicesView = ViewBindings.findChildViewById(rootView, id);
      if (ctaInvoicesView == null) {
        break missingId;
      }
      // Each nested bind runs right after its null check and before the next lookup, so an
      // exception it throws surfaces before the later ids are checked.
      CtaBinding ctaInvoices = CtaBinding.bind(ctaInvoicesView);
      id = R.id.cta_manage_payment_method;
      View ctaManagePaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (ctaManagePaymentMethodView == null) {
        break missingId;
      }
      CtaBinding ctaManagePaymentMethod = CtaBinding.bind(ctaManagePaymentMethodView);
      id = R.id.cta_my_billing_address;
      View ctaMyBillingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (ctaMyBillingAddressView == null) {
        break missingId;
      }
      CtaBinding ctaMyBillingAddress = CtaBinding.bind(ctaMyBillingAddressView);
      id = R.id.cta_my_offer_detail;
      View ctaMyOfferDetailView = ViewBindings.findChildViewById(rootView, id);
      if (ctaMyOfferDetailView == null) {
        break missingId;
      }
      // Only this block uses CtaOfferBinding; the three blocks above share CtaBinding.
      CtaOfferBinding ctaMyOfferDetail = CtaOfferBinding.bind(ctaMyOfferDetailView);
      // The root is cast to ScrollView, so the layout's top element must stay a ScrollView or this
      // throws ClassCastException.
      return new ActiveSubscriptionDetailsBinding((ScrollView) rootView, cancelBtn, ctaInvoices, ctaManagePaymentMethod, ctaMyBillingAddress, ctaMyOfferDetail, llCancelSubscription, tvActiveStatusDescription, tvBillingAndPaymentSectionTitle, tvCancelInfo, tvCancelSubscriptionSectionTitle, tvSubscriptionEndAtTitle, tvSubscriptionEndAtValue, tvSubscriptionInfo, tvSubscriptionNameTitle, tvSubscriptionNameValue, tvSubscriptionPriceTitle, tvSubscriptionPriceValue, tvSubscriptionStartAtTitle, tvSubscriptionStartAtValue);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName gives
    // the full name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

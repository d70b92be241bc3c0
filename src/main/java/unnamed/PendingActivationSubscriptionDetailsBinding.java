/*
 * Wraps the views of the pending-activation subscription details screen as typed fields. inflate
 * creates the layout and hands its root to bind. bind finds each required view under that root in
 * a fixed order, turns the five included call-to-action blocks into CtaBinding or CtaOfferBinding
 * objects, and passes everything to the constructor, which only stores it. If any required view is
 * missing, bind throws a NullPointerException naming that view's resource id, so no half-filled
 * binding is ever returned.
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
import com.pelderio.myrui.widget.InformationView;
import com.pelderio.myrui.widget.OneTextView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_pending_activation_subscription_details.
 */
public final class PendingActivationSubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts each lookup to the type declared for its local, so a view whose class changes in
   * the layout without changing here fails at bind with a ClassCastException.
   */
  @NonNull
  public final InformationView infoSubscriptionStatus;

  @NonNull
  public final LinearLayout llTerminateSubscription;

  @NonNull
  public final OneTextView terminateBtn;

  @NonNull
  public final TextView tvBillingAndPaymentSectionTitle;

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

  @NonNull
  public final TextView tvTerminateInfo;

  /**
   * This field and the next three hold what CtaBinding.bind made from the include's root view, not
   * the include's view itself.
   */
  @NonNull
  public final CtaBinding ctaCancelSubscription;

  @NonNull
  public final CtaBinding ctaInvoices;

  @NonNull
  public final CtaBinding ctaManagePaymentMethod;

  @NonNull
  public final CtaBinding ctaMyBillingAddress;

  /**
   * This include is bound with CtaOfferBinding rather than CtaBinding.
   */
  @NonNull
  public final CtaOfferBinding ctaMyOfferDetail;

  /**
   * Stores the views as given without checking them. The includes come first, so the argument
   * order differs from the field order. Since four arguments are CtaBinding and many are TextView,
   * swapping two of the same type in a call still compiles but binds the wrong view.
   */
  public PendingActivationSubscriptionDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CtaBinding ctaCancelSubscription, @NonNull CtaBinding ctaInvoices, @NonNull CtaBinding ctaManagePaymentMethod, @NonNull CtaBinding ctaMyBillingAddress, @NonNull CtaOfferBinding ctaMyOfferDetail, @NonNull InformationView infoSubscriptionStatus, @NonNull LinearLayout llTerminateSubscription, @NonNull OneTextView terminateBtn, @NonNull TextView tvBillingAndPaymentSectionTitle, @NonNull TextView tvCancelSubscriptionSectionTitle, @NonNull TextView tvSubscriptionEndAtTitle, @NonNull TextView tvSubscriptionEndAtValue, @NonNull OneTextView tvSubscriptionInfo, @NonNull TextView tvSubscriptionNameTitle, @NonNull TextView tvSubscriptionNameValue, @NonNull TextView tvSubscriptionPriceTitle, @NonNull TextView tvSubscriptionPriceValue, @NonNull TextView tvSubscriptionStartAtTitle, @NonNull TextView tvSubscriptionStartAtValue, @NonNull TextView tvTerminateInfo) {
    this.rootView = rootView;
    this.ctaCancelSubscription = ctaCancelSubscription;
    this.ctaInvoices = ctaInvoices;
    this.ctaManagePaymentMethod = ctaManagePaymentMethod;
    this.ctaMyBillingAddress = ctaMyBillingAddress;
    this.ctaMyOfferDetail = ctaMyOfferDetail;
    this.infoSubscriptionStatus = infoSubscriptionStatus;
    this.llTerminateSubscription = llTerminateSubscription;
    this.terminateBtn = terminateBtn;
    this.tvBillingAndPaymentSectionTitle = tvBillingAndPaymentSectionTitle;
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
    this.tvTerminateInfo = tvTerminateInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static PendingActivationSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build the root's LayoutParams from parent without
   * attaching it; addView below does the attaching when asked. With attachToParent true, parent
   * must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static PendingActivationSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pending_activation_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after every lookup succeeds. A null at any step breaks out of the labelled block
   * to the error path below.
   */
  @NonNull
  public static PendingActivationSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Each step writes id before its lookup, so when break leaves the block, id names exactly the
    // view that was not found. If several views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.info_subscription_status;
      // findChildViewById searches the children of rootView, not rootView itself, so a root that
      // is not a ViewGroup fails at this first lookup.
      InformationView infoSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoSubscriptionStatus == null) {
        break missingId;
      }
      id = R.id.ll_terminate_subscription;
      LinearLayout llTerminateSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llTerminateSubscription == null) {
        break missingId;
      }
      id = R.id.terminate_btn;
      OneTextView terminateBtn = ViewBindings.findChildViewById(rootView, id);
      if (terminateBtn == null) {
        break missingId;
      }
      id = R.id.tv_billing_and_payment_section_title;
      TextView tvBillingAndPaymentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAndPaymentSectionTitle == null) {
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
      id = R.id.tv_terminate_info;
      TextView tvTerminateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminateInfo == null) {
        break missingId;
      }
      // For an include, the lookup returns the include's root view. It is checked for null like
      // the others, then handed to CtaBinding.bind for the views inside the included layout.
      id = R.id.cta_cancel_subscription;
      View ctaCancelSubscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (ctaCancelSubscriptionView == null) {
        break missingId;
      }
      CtaBinding ctaCancelSubscription = CtaBinding.bind(ctaCancelSubscriptionView);
      id = R.id.cta_invoices;
      View ctaInvoicesView = ViewBindings.findChildViewById(rootView, id);
      if (ctaInvoicesView == null) {
        break missingId;
      }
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
      CtaOfferBinding ctaMyOfferDetail = CtaOfferBinding.bind(ctaMyOfferDetailView);
      // Reached only when all lookups found their view; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new PendingActivationSubscriptionDetailsBinding((ConstraintLayout) rootView, ctaCancelSubscription, ctaInvoices, ctaManagePaymentMethod, ctaMyBillingAddress, ctaMyOfferDetail, infoSubscriptionStatus, llTerminateSubscription, terminateBtn, tvBillingAndPaymentSectionTitle, tvCancelSubscriptionSectionTitle, tvSubscriptionEndAtTitle, tvSubscriptionEndAtValue, tvSubscriptionInfo, tvSubscriptionNameTitle, tvSubscriptionNameValue, tvSubscriptionPriceTitle, tvSubscriptionPriceValue, tvSubscriptionStartAtTitle, tvSubscriptionStartAtValue, tvTerminateInfo);
    }
    // getResourceName turns the numeric id back into its full resource name; for example, a
    // missing terminate_btn is reported with a name ending in id/terminate_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the order summary's views in the shape of a view binding while extending BaseDataBinding.
 * inflate creates the layout without attaching it, bind finds all thirty-one required children in
 * a fixed order, and the constructor stores them after passing the root to the superclass with a
 * null component. A binding made by bind or inflate has every field set; the first missing id
 * stops bind with a NullPointerException naming it. getRoot returns the ConstraintLayout root that
 * the cast in bind requires.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_order_summary_new: the subscription summary step of the payment flow
 * (OrderSummaryFragmentNew): payment card, offer, billing address with fiscal id and province, shipping address,
 * the withdrawal-period choice and the subscribe button.
 */
public final class FragmentOrderSummaryNewBinding extends BaseDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the screen's sections: payment, subscription, billing, shipping, withdrawal,
   * then the order button; bind looks them up in this same order.
   */
  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final ImageView ivPaymentCardBrand;

  @NonNull
  public final TextView tvPaymentMethodCardLabel;

  @NonNull
  public final TextView tvYourSubscription;

  @NonNull
  public final TextView tvSubscriptionFeeTitle;

  @NonNull
  public final TextView tvSubscriptionFeePrice;

  @NonNull
  public final TextView tvSubscriptionPeriodTitle;

  @NonNull
  public final TextView tvSubscriptionPeriod;

  @NonNull
  public final TextView tvSubscriptionPeriodDescription;

  @NonNull
  public final TextView tvBillingAddressTitle;

  @NonNull
  public final TextView tvBillingAddressStreet;

  @NonNull
  public final TextView tvBillingAddressCity;

  @NonNull
  public final TextView tvBillingAddressCountry;

  @NonNull
  public final TextView tvFiscalIdTitle;

  @NonNull
  public final TextView tvBillingFiscalId;

  /**
   * fiscalGroup and provinceGroup are ConstraintLayout Groups: setting one's visibility applies to
   * every view the layout references in it.
   */
  @NonNull
  public final Group fiscalGroup;

  @NonNull
  public final TextView tvProvinceTitle;

  @NonNull
  public final TextView tvBillingStateProvince;

  @NonNull
  public final Group provinceGroup;

  /**
   * Required like the texts, so a layout without this container fails bind even if every delivery
   * text exists.
   */
  @NonNull
  public final LinearLayout fragmentOrderSummaryUserShippingAddressContainer;

  @NonNull
  public final TextView tvDeliveryAddressTitle;

  @NonNull
  public final TextView tvDeliveryUserName;

  @NonNull
  public final TextView tvDeliveryAddressStreet;

  @NonNull
  public final TextView tvDeliveryAddressCity;

  @NonNull
  public final TextView tvDeliveryAddressCountry;

  @NonNull
  public final TextView tvDeliveryAddressPhoneNumber;

  /**
   * RadioGroup keeps at most one of its RadioButton children checked; the accept and refuse
   * buttons are also bound on their own, so code can read either one without going through the
   * group.
   */
  @NonNull
  public final RadioGroup radiogroupWithdrawal;

  @NonNull
  public final TextView tvWithdrawalSelectionDescription;

  @NonNull
  public final RadioButton rlOrderAccept;

  @NonNull
  public final RadioButton rlorderRefuse;

  @NonNull
  public final OneButton fragmentOrderSummaryOrderButton;

  /**
   * Parameter order must match the argument order in bind, since most parameters are TextView: a
   * swap would compile but bind the wrong view to a field.
   */
  public FragmentOrderSummaryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPaymentMethodTitle,
      @NonNull ImageView ivPaymentCardBrand,
      @NonNull TextView tvPaymentMethodCardLabel,
      @NonNull TextView tvYourSubscription,
      @NonNull TextView tvSubscriptionFeeTitle,
      @NonNull TextView tvSubscriptionFeePrice,
      @NonNull TextView tvSubscriptionPeriodTitle,
      @NonNull TextView tvSubscriptionPeriod,
      @NonNull TextView tvSubscriptionPeriodDescription,
      @NonNull TextView tvBillingAddressTitle,
      @NonNull TextView tvBillingAddressStreet,
      @NonNull TextView tvBillingAddressCity,
      @NonNull TextView tvBillingAddressCountry,
      @NonNull TextView tvFiscalIdTitle,
      @NonNull TextView tvBillingFiscalId,
      @NonNull Group fiscalGroup,
      @NonNull TextView tvProvinceTitle,
      @NonNull TextView tvBillingStateProvince,
      @NonNull Group provinceGroup,
      @NonNull LinearLayout fragmentOrderSummaryUserShippingAddressContainer,
      @NonNull TextView tvDeliveryAddressTitle,
      @NonNull TextView tvDeliveryUserName,
      @NonNull TextView tvDeliveryAddressStreet,
      @NonNull TextView tvDeliveryAddressCity,
      @NonNull TextView tvDeliveryAddressCountry,
      @NonNull TextView tvDeliveryAddressPhoneNumber,
      @NonNull RadioGroup radiogroupWithdrawal,
      @NonNull TextView tvWithdrawalSelectionDescription,
      @NonNull RadioButton rlOrderAccept,
      @NonNull RadioButton rlorderRefuse,
      @NonNull OneButton fragmentOrderSummaryOrderButton) {
    // Java runs this super call before the field stores; null goes where the older order-summary
    // binding passes its DataBindingComponent.
    super(rootView, 0, null);
    this.rootView = rootView;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.ivPaymentCardBrand = ivPaymentCardBrand;
    this.tvPaymentMethodCardLabel = tvPaymentMethodCardLabel;
    this.tvYourSubscription = tvYourSubscription;
    this.tvSubscriptionFeeTitle = tvSubscriptionFeeTitle;
    this.tvSubscriptionFeePrice = tvSubscriptionFeePrice;
    this.tvSubscriptionPeriodTitle = tvSubscriptionPeriodTitle;
    this.tvSubscriptionPeriod = tvSubscriptionPeriod;
    this.tvSubscriptionPeriodDescription = tvSubscriptionPeriodDescription;
    this.tvBillingAddressTitle = tvBillingAddressTitle;
    this.tvBillingAddressStreet = tvBillingAddressStreet;
    this.tvBillingAddressCity = tvBillingAddressCity;
    this.tvBillingAddressCountry = tvBillingAddressCountry;
    this.tvFiscalIdTitle = tvFiscalIdTitle;
    this.tvBillingFiscalId = tvBillingFiscalId;
    this.fiscalGroup = fiscalGroup;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvBillingStateProvince = tvBillingStateProvince;
    this.provinceGroup = provinceGroup;
    this.fragmentOrderSummaryUserShippingAddressContainer = fragmentOrderSummaryUserShippingAddressContainer;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.tvDeliveryUserName = tvDeliveryUserName;
    this.tvDeliveryAddressStreet = tvDeliveryAddressStreet;
    this.tvDeliveryAddressCity = tvDeliveryAddressCity;
    this.tvDeliveryAddressCountry = tvDeliveryAddressCountry;
    this.tvDeliveryAddressPhoneNumber = tvDeliveryAddressPhoneNumber;
    this.radiogroupWithdrawal = radiogroupWithdrawal;
    this.tvWithdrawalSelectionDescription = tvWithdrawalSelectionDescription;
    this.rlOrderAccept = rlOrderAccept;
    this.rlorderRefuse = rlorderRefuse;
    // Every field is final and set once here, so the binding never swaps a view later.
    this.fragmentOrderSummaryOrderButton = fragmentOrderSummaryOrderButton;
  }

  /**
   * Narrows the return type to ConstraintLayout and returns the same object that bind cast and
   * passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Looks the views up in a view of layout fragment_order_summary_new; throws naming the first one missing. */
  @NonNull
  public static FragmentOrderSummaryNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives a break and reaches the error
    // message below.
    int id;
    // The block ends either at the return or at a break; for example, if the layout lacks
    // fiscal_group, the fifteen earlier lookups succeed, id becomes R.id.fiscal_group, the null
    // check breaks, and the message names that resource.
    missingId: {
      // Lookups stop at the first missing view, so only that id is reported, even if later ones
      // are missing too.
      id = R.id.tv_payment_method_title;
      // findChildViewById searches rootView's children and their descendants but not rootView
      // itself; for a root that is not a ViewGroup, every lookup returns null, and the first id is
      // reported.
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }
      id = R.id.iv_payment_card_brand;
      ImageView ivPaymentCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCardBrand == null) {
        break missingId;
      }
      id = R.id.tv_payment_method_card_label;
      TextView tvPaymentMethodCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodCardLabel == null) {
        break missingId;
      }
      id = R.id.tv_your_subscription;
      TextView tvYourSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSubscription == null) {
        break missingId;
      }
      id = R.id.tv_subscription_fee_title;
      TextView tvSubscriptionFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionFeeTitle == null) {
        break missingId;
      }
      id = R.id.tv_subscription_fee_price;
      TextView tvSubscriptionFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionFeePrice == null) {
        break missingId;
      }
      id = R.id.tv_subscription_period_title;
      TextView tvSubscriptionPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPeriodTitle == null) {
        break missingId;
      }
      id = R.id.tv_subscription_period;
      TextView tvSubscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPeriod == null) {
        break missingId;
      }
      id = R.id.tv_subscription_period_description;
      TextView tvSubscriptionPeriodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPeriodDescription == null) {
        break missingId;
      }
      id = R.id.tv_billing_address_title;
      TextView tvBillingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressTitle == null) {
        break missingId;
      }
      id = R.id.tv_billing_address_street;
      TextView tvBillingAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressStreet == null) {
        break missingId;
      }
      id = R.id.tv_billing_address_city;
      TextView tvBillingAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressCity == null) {
        break missingId;
      }
      id = R.id.tv_billing_address_country;
      TextView tvBillingAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressCountry == null) {
        break missingId;
      }
      id = R.id.tv_fiscal_id_title;
      TextView tvFiscalIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalIdTitle == null) {
        break missingId;
      }
      id = R.id.tv_billing_fiscal_id;
      TextView tvBillingFiscalId = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingFiscalId == null) {
        break missingId;
      }
      id = R.id.fiscal_group;
      // A Group is looked up like any view, so it needs its own id in the layout to pass this
      // check.
      Group fiscalGroup = ViewBindings.findChildViewById(rootView, id);
      if (fiscalGroup == null) {
        break missingId;
      }
      id = R.id.tv_province_title;
      TextView tvProvinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceTitle == null) {
        break missingId;
      }
      id = R.id.tv_billing_state_province;
      TextView tvBillingStateProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingStateProvince == null) {
        break missingId;
      }
      id = R.id.province_group;
      Group provinceGroup = ViewBindings.findChildViewById(rootView, id);
      if (provinceGroup == null) {
        break missingId;
      }
      // Looked up between the province group and the delivery texts; its position in this chain
      // decides which id is reported when several views are missing.
      id = R.id.fragment_order_summary_user_shipping_address_container;
      LinearLayout fragmentOrderSummaryUserShippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderSummaryUserShippingAddressContainer == null) {
        break missingId;
      }
      id = R.id.tv_delivery_address_title;
      TextView tvDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressTitle == null) {
        break missingId;
      }
      id = R.id.tv_delivery_user_name;
      TextView tvDeliveryUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserName == null) {
        break missingId;
      }
      id = R.id.tv_delivery_address_street;
      TextView tvDeliveryAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressStreet == null) {
        break missingId;
      }
      id = R.id.tv_delivery_address_city;
      TextView tvDeliveryAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressCity == null) {
        break missingId;
      }
      id = R.id.tv_delivery_address_country;
      TextView tvDeliveryAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressCountry == null) {
        break missingId;
      }
      id = R.id.tv_delivery_address_phone_number;
      TextView tvDeliveryAddressPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressPhoneNumber == null) {
        break missingId;
      }
      id = R.id.radiogroup_withdrawal;
      // The group, its description and both radio buttons are each required; losing any of them
      // stops bind here.
      RadioGroup radiogroupWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupWithdrawal == null) {
        break missingId;
      }
      id = R.id.tv_withdrawal_selection_description;
      TextView tvWithdrawalSelectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalSelectionDescription == null) {
        break missingId;
      }
      id = R.id.rl_order_accept;
      RadioButton rlOrderAccept = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderAccept == null) {
        break missingId;
      }
      id = R.id.rl_order_refuse;
      RadioButton rlorderRefuse = ViewBindings.findChildViewById(rootView, id);
      if (rlorderRefuse == null) {
        break missingId;
      }
      // Looked up last, so its absence is reported only when every other view exists.
      id = R.id.fragment_order_summary_order_button;
      OneButton fragmentOrderSummaryOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderSummaryOrderButton == null) {
        break missingId;
      }
      // Reached only after all thirty-one checks pass; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, before any binding is built.
      return new FragmentOrderSummaryNewBinding((ConstraintLayout) rootView, tvPaymentMethodTitle, ivPaymentCardBrand, tvPaymentMethodCardLabel, tvYourSubscription, tvSubscriptionFeeTitle, tvSubscriptionFeePrice, tvSubscriptionPeriodTitle, tvSubscriptionPeriod, tvSubscriptionPeriodDescription, tvBillingAddressTitle, tvBillingAddressStreet, tvBillingAddressCity, tvBillingAddressCountry, tvFiscalIdTitle, tvBillingFiscalId, fiscalGroup, tvProvinceTitle, tvBillingStateProvince, provinceGroup, fragmentOrderSummaryUserShippingAddressContainer, tvDeliveryAddressTitle, tvDeliveryUserName, tvDeliveryAddressStreet, tvDeliveryAddressCity, tvDeliveryAddressCountry, tvDeliveryAddressPhoneNumber, radiogroupWithdrawal, tvWithdrawalSelectionDescription, rlOrderAccept, rlorderRefuse, fragmentOrderSummaryOrderButton);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/fiscal_group,
    // which the exception message carries.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  /** Inflates layout fragment_order_summary_new and looks its views up. */
  @NonNull
  public static FragmentOrderSummaryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, while parent, when given, still supplies layout
    // params; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.fragment_order_summary_new, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated view goes through the same lookups and failure reporting as a direct bind call.
    return bind(root);
  }
}

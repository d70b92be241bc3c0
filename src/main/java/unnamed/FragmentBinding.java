/*
 * Holds the root and every view of the pass order summary step as final references; the
 * constructor only stores what the caller passes, and getRoot hands back the root. Nothing here
 * looks views up, inflates or checks them. The @NonNull marks are a contract for tooling, not a
 * runtime check, so whoever builds this must supply each view itself.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_payment_flow_order_pass_summary_step: the last step of ordering a charge pass
 * (PaymentFlowOrderPassSummaryStepFragment looks its views up itself): price summary, payment method, billing address
 * with its fiscal id and province groups, shipping address, and the order button.
 */
public final class FragmentBinding implements ViewBinding {
  /**
   * Private, unlike the other views, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton btOrder;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so those
   * views are shown or hidden together in one call.
   */
  @NonNull
  public final Group fiscalGroup;

  @NonNull
  public final ImageView icCardBrand;

  /**
   * Same Group behaviour as fiscalGroup, for the views this group references.
   */
  @NonNull
  public final Group provinceGroup;

  @NonNull
  public final TextView txtBillingAddress;

  @NonNull
  public final TextView txtBillingAddressLabel;

  @NonNull
  public final TextView txtBillingCountry;

  @NonNull
  public final TextView txtBillingZipCodeAndCity;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtFiscalId;

  @NonNull
  public final TextView txtFiscalIdLabel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPaymentMethodLabel;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPriceUpdatedLabel;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtProvinceLabel;

  @NonNull
  public final TextView txtShippingAddress;

  @NonNull
  public final TextView txtShippingAddressLabel;

  @NonNull
  public final TextView txtShippingCountry;

  @NonNull
  public final TextView txtShippingZipCodeAndCity;

  @NonNull
  public final TextView txtTaxeLabel;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final TextView txtZePassLabel;

  /**
   * txtZePassPrice and txtZePassPriceFinal are separate texts that this class does not link, so
   * each must be filled on its own.
   */
  @NonNull
  public final TextView txtZePassPrice;

  @NonNull
  public final TextView txtZePassPriceFinal;

  /**
   * Twenty-seven parameters, twenty-two of them TextView. The compiler cannot catch two swapped
   * text arguments, so callers must keep this exact order, which matches the field order.
   */
  public FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneButton btOrder,
      @NonNull Group fiscalGroup,
      @NonNull ImageView icCardBrand,
      @NonNull Group provinceGroup,
      @NonNull TextView txtBillingAddress,
      @NonNull TextView txtBillingAddressLabel,
      @NonNull TextView txtBillingCountry,
      @NonNull TextView txtBillingZipCodeAndCity,
      @NonNull TextView txtCardName,
      @NonNull TextView txtFiscalId,
      @NonNull TextView txtFiscalIdLabel,
      @NonNull TextView txtName,
      @NonNull TextView txtPaymentMethodLabel,
      @NonNull TextView txtPhone,
      @NonNull TextView txtPriceUpdatedLabel,
      @NonNull TextView txtProvince,
      @NonNull TextView txtProvinceLabel,
      @NonNull TextView txtShippingAddress,
      @NonNull TextView txtShippingAddressLabel,
      @NonNull TextView txtShippingCountry,
      @NonNull TextView txtShippingZipCodeAndCity,
      @NonNull TextView txtTaxeLabel,
      @NonNull TextView txtTotalLabel,
      @NonNull TextView txtZePassLabel,
      @NonNull TextView txtZePassPrice,
      @NonNull TextView txtZePassPriceFinal) {
    // Plain assignments in parameter order, with no lookup.
    this.rootView = rootView;
    this.btOrder = btOrder;
    this.fiscalGroup = fiscalGroup;
    this.icCardBrand = icCardBrand;
    this.provinceGroup = provinceGroup;
    this.txtBillingAddress = txtBillingAddress;
    this.txtBillingAddressLabel = txtBillingAddressLabel;
    this.txtBillingCountry = txtBillingCountry;
    this.txtBillingZipCodeAndCity = txtBillingZipCodeAndCity;
    this.txtCardName = txtCardName;
    this.txtFiscalId = txtFiscalId;
    this.txtFiscalIdLabel = txtFiscalIdLabel;
    this.txtName = txtName;
    this.txtPaymentMethodLabel = txtPaymentMethodLabel;
    this.txtPhone = txtPhone;
    this.txtPriceUpdatedLabel = txtPriceUpdatedLabel;
    this.txtProvince = txtProvince;
    this.txtProvinceLabel = txtProvinceLabel;
    this.txtShippingAddress = txtShippingAddress;
    this.txtShippingAddressLabel = txtShippingAddressLabel;
    this.txtShippingCountry = txtShippingCountry;
    this.txtShippingZipCodeAndCity = txtShippingZipCodeAndCity;
    this.txtTaxeLabel = txtTaxeLabel;
    this.txtTotalLabel = txtTotalLabel;
    this.txtZePassLabel = txtZePassLabel;
    this.txtZePassPrice = txtZePassPrice;
    this.txtZePassPriceFinal = txtZePassPriceFinal;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Data binding for the older order-summary layout: the constructor finds each view once by id,
 * keeps it in a public final field, then tags the root with this binding. inflate passes the
 * layout id, parent and attach flag to inflateBinding. Nothing here checks the lookups:
 * findViewById returns null for an id the inflated layout lacks, and that null stays in its field,
 * so code reading an optional view must allow for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_order_summary that com.pelderio.zepass.DataBinderMapperImpl builds. Its reader,
 * the legacy OrderSummaryFragment (ZePassNavHostActivity's screens), reads these views: the pass, price and card,
 * the shipping and billing addresses, the total and the order button.
 */
public final class FragmentOrderSummaryBinding extends BaseDataBinding {
    public final TextView orderSummaryZePassTxt;
    public final TextView orderSummaryPriceTxt;
    public final TextView paymentMethodOrderSummaryTxt;
    public final TextView paymentDetailsOrderSummaryTxt;
    public final TextView totalTtcTitleTxt;
    public final TextView totalPriceCreditTxt;
    public final TextView countriesTaxesTxt;
    public final TextView totalTtcOrderSummaryTxt;
    public final TextView billingAddressTitleTxt;
    public final TextView billingAddress1Txt;
    public final TextView billingZipCityTxt;
    public final TextView billingCountryTxt;
    public final TextView fiscalIdTitleTxt;
    public final TextView numberFiscalIdTxt;
    public final TextView provinceCodeTitleTxt;
    public final TextView provinceCodeTxt;
    public final TextView shippingAddressTitleTxt;
    public final TextView identityTxt;
    public final TextView addressTxt;
    public final TextView cityZipTxt;
    public final TextView countryTxt;
    public final TextView phoneTxt;
    public final ImageView iconCardImg;
    /**
     * These three are ConstraintLayout Groups, so setting one's visibility shows or hides, at
     * once, every view the layout lists in it.
     */
    public final Group priceUpdatedGroup;
    public final Group fiscalGroup;
    public final Group provinceGroup;
    public final OneButton validateAndOrderBtn;

    /**
     * Expects root to be an already inflated view of fragment_order_summary; nothing is inflated
     * here.
     */
    public FragmentOrderSummaryBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // Each lookup searches from root and returns the first match, so each id must be unique
        // within this layout for the right view to be found.
        orderSummaryZePassTxt = root.findViewById(R.id.orderSummaryZePassTxt);
        orderSummaryPriceTxt = root.findViewById(R.id.orderSummaryPriceTxt);
        paymentMethodOrderSummaryTxt = root.findViewById(R.id.paymentMethodOrderSummaryTxt);
        paymentDetailsOrderSummaryTxt = root.findViewById(R.id.paymentDetailsOrderSummaryTxt);
        totalTtcTitleTxt = root.findViewById(R.id.totalTtcTitleTxt);
        totalPriceCreditTxt = root.findViewById(R.id.totalPriceCreditTxt);
        countriesTaxesTxt = root.findViewById(R.id.countriesTaxesTxt);
        totalTtcOrderSummaryTxt = root.findViewById(R.id.totalTtcOrderSummaryTxt);
        billingAddressTitleTxt = root.findViewById(R.id.billingAddressTitleTxt);
        billingAddress1Txt = root.findViewById(R.id.billingAddress1Txt);
        billingZipCityTxt = root.findViewById(R.id.billingZipCityTxt);
        billingCountryTxt = root.findViewById(R.id.billingCountryTxt);
        fiscalIdTitleTxt = root.findViewById(R.id.fiscalIdTitleTxt);
        numberFiscalIdTxt = root.findViewById(R.id.numberFiscalIdTxt);
        provinceCodeTitleTxt = root.findViewById(R.id.provinceCodeTitleTxt);
        provinceCodeTxt = root.findViewById(R.id.provinceCodeTxt);
        shippingAddressTitleTxt = root.findViewById(R.id.shippingAddressTitleTxt);
        identityTxt = root.findViewById(R.id.identityTxt);
        addressTxt = root.findViewById(R.id.addressTxt);
        cityZipTxt = root.findViewById(R.id.cityZipTxt);
        countryTxt = root.findViewById(R.id.countryTxt);
        phoneTxt = root.findViewById(R.id.phoneTxt);
        iconCardImg = root.findViewById(R.id.iconCardImg);
        priceUpdatedGroup = root.findViewById(R.id.priceUpdatedGroup);
        fiscalGroup = root.findViewById(R.id.fiscalGroup);
        provinceGroup = root.findViewById(R.id.provinceGroup);
        validateAndOrderBtn = root.findViewById(R.id.validateAndOrderBtn);
        // Drops any tag the inflated root carried, then stores this binding under
        // R.id.dataBinding, so code reading that keyed tag from the root gets this object.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Hands this layout's id to inflateBinding; parent and attachToParent pass through unchanged.
     */
    public static FragmentOrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_order_summary, parent, attachToParent, null);
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.zepass.ui.models.ZePriceUiModel;

import java.util.Map;

/**
 * The pass order screen of fragment_order_ze_pass (ZepassBinding): the validate button, the
 * information icon and text and the pass price; wording holds the texts.
 */
public abstract class ZepassLayoutBinding extends BaseDataBinding {
    public final OneButton validateButton;
    public final ImageView informationIcon;
    public final TextView informationText;
    public final TextView priceZepass;
    public Map<String, String> wording;
    /** The legacy order screens' names of the same views (OrderZePassFragment, PriceZePassFragment). */
    public final TextView estimationText;
    public final ImageView taxesLink;
    public final TextView priceText;
    public final OneButton associateCardButton;
    /** The pass price the price text shows (OrderZePassFragment). */
    public ZePriceUiModel zePriceUi;

    public ZepassLayoutBinding(Object bindingComponent, View root, OneButton validateButton, ImageView informationIcon,
            TextView informationText, TextView priceZepass) {
        super(root, 0, bindingComponent);
        this.validateButton = validateButton;
        this.informationIcon = informationIcon;
        this.informationText = informationText;
        this.priceZepass = priceZepass;
        this.estimationText = informationText;
        this.taxesLink = informationIcon;
        this.priceText = priceZepass;
        this.associateCardButton = validateButton;
    }

    public static ZepassLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_order_ze_pass, parent, attachToParent, null);
    }

    public void setZePriceUi(ZePriceUiModel zePriceUi) {
        this.zePriceUi = zePriceUi;
        if (zePriceUi != null) {
            priceZepass.setText(zePriceUi.getPriceInfo());
        }
    }

    public abstract void setWording(Map<String, String> wording);
}

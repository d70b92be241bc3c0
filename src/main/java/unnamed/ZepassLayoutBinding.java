package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelderio.myrui.buttons.OneButton;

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

    public ZepassLayoutBinding(Object bindingComponent, View root, OneButton validateButton, ImageView informationIcon,
            TextView informationText, TextView priceZepass) {
        super(root, 0, bindingComponent);
        this.validateButton = validateButton;
        this.informationIcon = informationIcon;
        this.informationText = informationText;
        this.priceZepass = priceZepass;
    }

    public abstract void setWording(Map<String, String> wording);
}

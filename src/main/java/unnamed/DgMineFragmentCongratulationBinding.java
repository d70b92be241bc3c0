package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

/**
 * The gift card activation success screen of fragment_confirmation_activation (ConfirmationActivationFragment;
 * GiftCardSuccessBindingImpl binds it): the validate button, the amount (subtitle), the information and
 * the subtitle texts; model holds the wording the texts are read from.
 */
public abstract class DgMineFragmentCongratulationBinding extends BaseDataBinding {
    public final OneButton validateButton;
    public final TextView subtitle;
    public final TextView infoText;
    public final TextView subtitleText;
    protected Map<String, String> model;

    public DgMineFragmentCongratulationBinding(Object bindingComponent, View root, OneButton validateButton,
            TextView subtitle, TextView infoText, TextView subtitleText) {
        super(root, 0, bindingComponent);
        this.validateButton = validateButton;
        this.subtitle = subtitle;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
    }

    public Map<String, String> getModel() {
        return model;
    }

    public abstract void setModel(Map<String, String> model);
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

/**
 * Binding of res/layout/fragment_svt_kamereon_dialog.xml (SvtKamereonDialogFragment, through
 * SvtErrorBinding): the popup's title, body and its one button, which closes it, filled from the
 * wording variable.
 */
public abstract class SvtErrorBindingBase extends BaseDataBinding {

    public final TextView bodyText;
    public final TextView titleText;
    public final OneButton confirmButton;
    /** The same button, under the name the dialog gives it: it closes the popup. */
    public final OneButton closeButton;
    protected Map<String, String> wording;

    protected SvtErrorBindingBase(View root, TextView bodyText, TextView titleText, OneButton confirmButton,
                                  DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.closeButton = confirmButton;
    }

    public abstract void setWording(Map<String, String> wording);
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_otp_notif (one OTP notification category): its name and switch. OtpSwitchBinding
 * is its implementation.
 */
public abstract class ItemOtpNotifBinding extends ViewDataBinding {

    public final TextView label;
    public final SwitchCompat toggle;

    protected ItemOtpNotifBinding(Object bindingComponent, View root, TextView label, SwitchCompat toggle) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.toggle = toggle;
    }
}

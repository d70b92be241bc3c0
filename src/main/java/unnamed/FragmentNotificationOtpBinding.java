package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of fragment_notification_otp (the OTP notification settings screen): its description,
 * category list and validate button. NotificationBinding is its implementation.
 */
public abstract class FragmentNotificationOtpBinding extends ViewDataBinding {

    public final OneButton btnValidate;
    public final TextView tvDescription;
    public final RecyclerView rvCategories;

    protected FragmentNotificationOtpBinding(Object bindingComponent, View root, OneButton btnValidate,
            TextView tvDescription, RecyclerView rvCategories) {
        super(bindingComponent, root, 0);
        this.btnValidate = btnValidate;
        this.tvDescription = tvDescription;
        this.rvCategories = rvCategories;
    }
}

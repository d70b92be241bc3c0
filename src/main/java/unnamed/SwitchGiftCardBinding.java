package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of layout fragment_switch_gift_card (the dialog that moves a gift card to a pass):
 * the yes button, the balance note, the message and the no link; SwitchGiftCardFragment finds the
 * views.
 */
public final class SwitchGiftCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final OneButton btnYes;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final OneTextView tvNo;

    public SwitchGiftCardBinding(@NonNull LinearLayout rootView, @NonNull OneButton btnYes, @NonNull TextView tvInfo,
            @NonNull TextView tvMsg, @NonNull OneTextView tvNo) {
        this.rootView = rootView;
        this.btnYes = btnYes;
        this.tvInfo = tvInfo;
        this.tvMsg = tvMsg;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

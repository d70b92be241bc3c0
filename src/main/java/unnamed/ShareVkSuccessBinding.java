package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_share_vk_success: its root and the views its screen looks up by id. */
public final class ShareVkSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OneButton button;

    @NonNull
    public final TextView title;

    public ShareVkSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton button, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}

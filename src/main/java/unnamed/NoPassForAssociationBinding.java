package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of layout fragment_no_pass_for_association (the gift card's "no pass to associate"
 * dialog): the message, the activate-a-pass button and the later link; NoPassForAssociationFragment
 * finds the views.
 */
public final class NoPassForAssociationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final OneButton btnActivatePass;
    @NonNull
    public final OneTextView tvLater;
    @NonNull
    public final TextView tvMessage;

    public NoPassForAssociationBinding(@NonNull LinearLayout rootView, @NonNull OneButton btnActivatePass,
            @NonNull OneTextView tvLater, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnActivatePass = btnActivatePass;
        this.tvLater = tvLater;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

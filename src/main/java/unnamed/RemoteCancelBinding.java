/*
 * Holds the root and three views that the caller has already found and passed in; it looks nothing
 * up and checks nothing itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/** The views of layout fragment_remote_service_cancel that RemoteCancelDialog looks up itself. */
public final class RemoteCancelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OneButton btnOk;

    @NonNull
    public final OneTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvCancelLabel;

    public RemoteCancelBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton btnOk, @NonNull OneTextView tvCancel, @NonNull AppCompatTextView tvCancelLabel) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvCancel = tvCancel;
        this.tvCancelLabel = tvCancelLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Hands back the ConstraintLayout given to the constructor, as ViewBinding requires.
        return rootView;
    }
}

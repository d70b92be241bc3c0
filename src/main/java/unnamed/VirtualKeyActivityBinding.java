package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.appbar.CustomAppBar;

/** View binding of layout virtual_key_activity: its root and the views its screen looks up by id. */
public final class VirtualKeyActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomAppBar appBar;

    public VirtualKeyActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CustomAppBar appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}

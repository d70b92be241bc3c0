/*
 * View binding for the policy dialog: its root, its button and its information text, all passed in
 * through the public constructor. It has no inflate or bind method, so a caller must find the
 * views itself and build the binding.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_engine_start_policy_dialog (EngineStartPolicyDialogFragment looks its views up itself). */
public final class EngineStartPolicyDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OneButton button;

    @NonNull
    public final TextView information;

    public EngineStartPolicyDialogBinding(@NonNull LinearLayout rootView, @NonNull OneButton button,
            @NonNull TextView information) {
        // getRoot returns this root exactly as it was given.
        this.rootView = rootView;
        this.button = button;
        this.information = information;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

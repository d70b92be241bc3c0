/*
 * Holds the views of layout fragment_key_manager_declaration: the root, plus the two answer
 * controls and the three texts of the key manager question. The fields are set only by the public
 * constructor, from views the caller has already found.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/** View binding of layout fragment_key_manager_declaration: its root and the views its screen reads. */
public final class KeyManagerDeclarationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OneTextView btnNoImNotKeyManager;

    @NonNull
    public final OneButton btnYesImKeyManager;

    @NonNull
    public final TextView tvAdminCgu;

    @NonNull
    public final TextView tvAdminMsg;

    @NonNull
    public final TextView tvAdminQuestionTitle;

    /**
     * Takes the views as given, with no lookup or null check, so the caller must pass views from
     * the same inflated layout.
     */
    public KeyManagerDeclarationBinding(@NonNull ConstraintLayout rootView, @NonNull OneTextView btnNoImNotKeyManager, @NonNull OneButton btnYesImKeyManager, @NonNull TextView tvAdminCgu, @NonNull TextView tvAdminMsg, @NonNull TextView tvAdminQuestionTitle) {
        this.rootView = rootView;
        this.btnNoImNotKeyManager = btnNoImNotKeyManager;
        this.btnYesImKeyManager = btnYesImKeyManager;
        this.tvAdminCgu = tvAdminCgu;
        this.tvAdminMsg = tvAdminMsg;
        this.tvAdminQuestionTitle = tvAdminQuestionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as the public rootView field.
        return rootView;
    }
}

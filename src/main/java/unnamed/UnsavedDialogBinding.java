/*
 * Inflates the dialog layout and checks that its title, description and two buttons exist before
 * handing them out as fields. inflate looks the views up one by one and stops at the first missing
 * one, reporting it by resource name. Only when all four are found is the private constructor
 * called, so a built binding never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/** The view binding of layout unsaved_dialog (UnsavedDialogFragment: save or leave the schedules). */
public final class UnsavedDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final OneButton saveButton;

    @NonNull
    public final OneButton leaveWithoutSavingButton;

    private UnsavedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull OneButton saveButton, @NonNull OneButton leaveWithoutSavingButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.saveButton = saveButton;
        this.leaveWithoutSavingButton = leaveWithoutSavingButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnsavedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout parameters and the caller adds
        // the root itself.
        View root = inflater.inflate(R.layout.unsaved_dialog, parent, false);
        // id is updated before each lookup so that, at the throw, it names the view that was not
        // found; for example, a missing saveButton leaves id at R.id.saveButton.
        int id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(root, id);
            if (descriptionText != null) {
                id = R.id.saveButton;
                OneButton saveButton = ViewBindings.findChildViewById(root, id);
                if (saveButton != null) {
                    id = R.id.leaveWithoutSavingButton;
                    OneButton leaveWithoutSavingButton = ViewBindings.findChildViewById(root, id);
                    if (leaveWithoutSavingButton != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one.
                        return new UnsavedDialogBinding((LinearLayout) root, titleText, descriptionText, saveButton, leaveWithoutSavingButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

/*
 * Inflates the off-peak dialog layout and captures its title text and its save and cancel buttons
 * under a root LinearLayout. The constructor is private, so inflate is the only way to get an
 * instance. inflate inflates the layout without attaching it, attaches it by hand if asked, then
 * looks up each required view in turn. It either builds the binding or throws.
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

/** The view binding of layout off_peak_dialog (OffPeakDialogFragment: keep the off-peak charge mode). */
public final class OffPeakDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final OneButton saveButton;

    @NonNull
    public final OneButton cancelButton;

    private OffPeakDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull OneButton saveButton, @NonNull OneButton cancelButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OffPeakDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes inflate return the layout's own root rather than parent, which
        // the LinearLayout cast below relies on. When attachToParent is true, parent must not be
        // null, since addView is called on it.
        View root = inflater.inflate(R.layout.off_peak_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the id of the lookup in progress, so a failed lookup reports exactly
        // that view. For example, a missing save button reports saveButton's resource name.
        int id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.saveButton;
            OneButton saveButton = ViewBindings.findChildViewById(root, id);
            if (saveButton != null) {
                id = R.id.cancelButton;
                OneButton cancelButton = ViewBindings.findChildViewById(root, id);
                if (cancelButton != null) {
                    return new OffPeakDialogBinding((LinearLayout) root, titleText, saveButton, cancelButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

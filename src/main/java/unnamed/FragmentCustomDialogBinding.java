/*
 * Builds a view binding for the custom dialog layout. inflate creates the layout, bind looks up
 * five views by id under the root, and the private constructor stores them with the root. Every
 * lookup is required, so a missing view fails the whole bind instead of leaving a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of layout fragment_custom_dialog (icon, title, content, confirm and cancel), under
 * the field names ListenerDialogFragment reads.
 */
public final class FragmentCustomDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; the five child views are public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView vDialogIcon;
    @NonNull
    public final TextView vDialogTitle;
    @NonNull
    public final TextView vDialogContent;
    @NonNull
    public final OneButton vDialogActionConfirm;
    @NonNull
    public final OneTextView vDialogActionCancel;

    private FragmentCustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView vDialogIcon,
            @NonNull TextView vDialogTitle, @NonNull TextView vDialogContent, @NonNull OneButton vDialogActionConfirm,
            @NonNull OneTextView vDialogActionCancel) {
        this.rootView = rootView;
        this.vDialogIcon = vDialogIcon;
        this.vDialogTitle = vDialogTitle;
        this.vDialogContent = vDialogContent;
        this.vDialogActionConfirm = vDialogActionConfirm;
        this.vDialogActionCancel = vDialogActionCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the view is created first and added by hand below.
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_custom_dialog, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomDialogBinding bind(@NonNull View rootView) {
        // The ids follow the constructor parameters. Image, title, subtitle, confirm and dismiss
        // fill icon, title, content, confirm and cancel.
        int[] ids = {R.id.iv_top_image_custom_dialog, R.id.tv_title_custom_dialog, R.id.tv_subtitle_custom_dialog,
                R.id.btn_confirm_custom_dialog, R.id.btn_dismiss_custom_dialog};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Stops at the first missing id and names it by its resource name. For example, if
                // the confirm button is absent, index 3 throws and index 4 is never looked up.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentCustomDialogBinding((ConstraintLayout) rootView, (AppCompatImageView) views[0],
                (TextView) views[1], (TextView) views[2], (OneButton) views[3], (OneTextView) views[4]);
    }
}

/*
 * Inflates the tutorial dialog layout and binds its title, body and button. inflate creates the
 * views, adds the root to the parent when asked, and then hands the root to bind. bind looks up
 * the three children by id and stores them in final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout fragment_vk_tutorial_dialog (VKTutorialDialogFragment): title, body and the understand button. */
public final class FragmentVkTutorialDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final Button btnUnderstand;

    private FragmentVkTutorialDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvBody, @NonNull Button btnUnderstand) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvBody = tvBody;
        this.btnUnderstand = btnUnderstand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVkTutorialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the root afterwards lets the parent supply
        // layout parameters either way; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vk_tutorial_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the one place where the views are found, whether the root came from inflate or
        // from elsewhere.
        return bind(root);
    }

    @NonNull
    public static FragmentVkTutorialDialogBinding bind(@NonNull View rootView) {
        // Each child is found by id beneath rootView, and the root itself is cast to LinearLayout,
        // so any other root type throws ClassCastException.
        return new FragmentVkTutorialDialogBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.tv_title),
                ViewBindings.findChildViewById(rootView, R.id.tv_body),
                ViewBindings.findChildViewById(rootView, R.id.btn_understand));
    }
}

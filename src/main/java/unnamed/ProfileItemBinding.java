/*
 * Looks the four child views up by id once, when bind wraps an inflated profile_item root, and
 * keeps them with the root for getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;

/** View binding of layout profile_item (ProfileInfoFragment's tiles): icon, title and warning icon. */
public final class ProfileItemBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icGenericItemLine;
    @NonNull
    public final TextView tvGenericItemLine;
    @NonNull
    public final ImageView icGenericWarning;

    private ProfileItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks; nothing checks it here.
        container = rootView.findViewById(R.id.container);
        icGenericItemLine = rootView.findViewById(R.id.ic_generic_item_line);
        tvGenericItemLine = rootView.findViewById(R.id.tv_generic_item_line);
        icGenericWarning = rootView.findViewById(R.id.ic_generic_warning);
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new ProfileItemBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the companion app entry's two TextViews and wraps the setters that fill them. inflate
 * builds the layout and hands its root to bind, which finds the title and status by id below that
 * root and fails with the missing view's resource name; the setters then write straight to those
 * two views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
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

/**
 * Binding of layout companion_app_entry (CompanionAppEntryFragment): the companion app's title
 * with its icon, and its status with the status icon.
 */
public final class CompanionAppEntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView status;

    private CompanionAppEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView status) {
        this.rootView = rootView;
        this.title = title;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public void setTitle(@Nullable String text) {
        title.setText(text);
    }

    /** The icon before the title (its bounds already set). */
    public void setTitleIcon(@Nullable Drawable icon) {
        title.setCompoundDrawables(icon, null, null, null);
    }

    /** The icon before the status text (its bounds already set). */
    public void setStatusIcon(@Nullable Drawable icon) {
        status.setCompoundDrawables(icon, null, null, null);
    }

    public void setStatusText(@Nullable String text) {
        status.setText(text);
    }

    @NonNull
    public static CompanionAppEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is its own root, not the
        // parent; with attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.companion_app_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanionAppEntryBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id looked up, so on a break it names the view that was not found;
        // title is checked first, so it is the one named when both are missing.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            // rootView must be the layout's LinearLayout root, or this cast throws.
            return new CompanionAppEntryBinding((LinearLayout) rootView, title, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

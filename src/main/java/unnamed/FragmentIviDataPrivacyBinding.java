/*
 * Binds fragment_ivi_data_privacy, whose root is a LinearLayout, to six views: title and message
 * texts, a see-process text, the done button, a ProgressBar loader and a CoordinatorLayout banner
 * area. The inflate overloads produce the root and pass it to bind. bind looks each view up in a
 * fixed order and either builds the holder or throws naming the first id it could not find. The
 * private constructor leaves bind as the only way to get an instance.
 */
package unnamed;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.RoundedButtonView;
/**
 * View binding of layout fragment_ivi_data_privacy: the legacy IVI pairing data privacy step (IviDataPrivacyFragment).
 */
public final class FragmentIviDataPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView seeProcessButton;

    @NonNull
    public final RoundedButtonView doneButton;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final CoordinatorLayout bannerLayout;

    /**
     * Called only from bind, after all six lookups have returned views.
     */
    private FragmentIviDataPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView messageView, @NonNull TextView seeProcessButton, @NonNull RoundedButtonView doneButton, @NonNull ProgressBar loader, @NonNull CoordinatorLayout bannerLayout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.seeProcessButton = seeProcessButton;
        this.doneButton = doneButton;
        this.loader = loader;
        this.bannerLayout = bannerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIviDataPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachment off, so the root is created detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIviDataPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left off in the inflater so that the layout's root, not the parent, is
        // returned for bind. A true flag then adds the root to the parent by hand, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_ivi_data_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIviDataPrivacyBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up; reported when it is missing.
        int id;
        // Lookups follow the order title, message, see-process, done button, loader, banner. A
        // break at any step keeps that step's id in id.
        missingId: {
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.message_view;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.see_process_button;
            // see_process_button is looked up as a TextView, so any TextView subtype in the layout
            // satisfies it.
            TextView seeProcessButton = ViewBindings.findChildViewById(rootView, id);
            if (seeProcessButton == null) {
                break missingId;
            }
            id = R.id.done_button;
            RoundedButtonView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.banner_layout;
            // The banner area is found like any other view. If it is missing, the whole bind fails
            // even though the five earlier views were found.
            CoordinatorLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }
            // Only reached when all six views exist. The root cast to LinearLayout throws
            // ClassCastException for any other root type.
            return new FragmentIviDataPrivacyBinding((LinearLayout) rootView, titleView, messageView, seeProcessButton, doneButton, loader, bannerLayout);
        }
        // For example, if only loader is absent, id holds R.id.loader and the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

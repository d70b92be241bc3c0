/*
 * Finds and holds the views of the PIN entry screen. inflate always inflates without attaching and
 * then adds the root itself when asked. bind looks up the five child views in turn; the first
 * missing one ends the lookup and makes bind throw, so a binding it returns has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText;
import com.pelderio.myrui.widget.OneTextView;

/** View binding of layout fragment_enter_pin: its root and the views its screen reads. */
public final class FragmentEnterPinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEnterPinTitle;

    @NonNull
    public final TextView tvEnterPinSubTitle;

    @NonNull
    public final OTPEditText setPinCodeView;

    @NonNull
    public final TextView tvEnterPinLost;

    @NonNull
    public final OneTextView tvEnterPinLostCTA;

    /**
     * Stores the views as given; bind is the path that makes sure none of them is null.
     */
    public FragmentEnterPinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEnterPinTitle, @NonNull TextView tvEnterPinSubTitle, @NonNull OTPEditText setPinCodeView, @NonNull TextView tvEnterPinLost, @NonNull OneTextView tvEnterPinLostCTA) {
        this.rootView = rootView;
        this.tvEnterPinTitle = tvEnterPinTitle;
        this.tvEnterPinSubTitle = tvEnterPinSubTitle;
        this.setPinCodeView = setPinCodeView;
        this.tvEnterPinLost = tvEnterPinLost;
        this.tvEnterPinLostCTA = tvEnterPinLostCTA;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the root is inflated unattached and has no parent to take
        // its layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is asked, so the returned view is
        // the layout root rather than the parent; it is added by hand below.
        View root = inflater.inflate(R.layout.fragment_enter_pin, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static FragmentEnterPinBinding bind(@NonNull View rootView) {
        // Holds the id being tried, so after a break it names the view that was missing.
        int id;
        // Leaving this block by break skips the return and falls through to the throw below, and
        // only the first missing id is reported; for example, if the title is found but the
        // subtitle is not, id is R.id.tv_enter_pin_sub_title when the block is left.
        missingId: {
            id = R.id.tv_enter_pin_title;
            TextView tvEnterPinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterPinTitle == null) {
                break missingId;
            }
            id = R.id.tv_enter_pin_sub_title;
            TextView tvEnterPinSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterPinSubTitle == null) {
                break missingId;
            }
            id = R.id.set_pin_code_view;
            OTPEditText setPinCodeView = ViewBindings.findChildViewById(rootView, id);
            if (setPinCodeView == null) {
                break missingId;
            }
            id = R.id.tv_enter_pin_lost;
            TextView tvEnterPinLost = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterPinLost == null) {
                break missingId;
            }
            id = R.id.tv_enter_pin_lost_CTA;
            OneTextView tvEnterPinLostCTA = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterPinLostCTA == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout, so it must be the root of this layout.
            return new FragmentEnterPinBinding((ConstraintLayout) rootView, tvEnterPinTitle, tvEnterPinSubTitle, setPinCodeView, tvEnterPinLost, tvEnterPinLostCTA);
        }
        // getResourceName gives the full package:type/name of the id for the exception message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

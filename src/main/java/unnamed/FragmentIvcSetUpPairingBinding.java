/*
 * Binds fragment_ivc_set_up_pairing, whose root is a LinearLayout, to its subtitle, list text,
 * body, begin button and later text. Each inflate overload inflates the layout and hands the root
 * to bind. bind finds the five views in a fixed order and returns a holder, or throws with the
 * name of the first missing id. With the constructor private, no other path creates an instance.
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
import com.pelderio.myrui.buttons.RoundedButtonView;
/**
 * View binding of layout fragment_ivc_set_up_pairing: the IVC pairing set-up step (IvcSetUpPairingFragment).
 */
public final class FragmentIvcSetUpPairingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivcSetupSubtitle;

    @NonNull
    public final TextView ivcSetupList;

    @NonNull
    public final TextView ivcSetupBody;

    @NonNull
    public final RoundedButtonView ivcBeginBtn;

    @NonNull
    public final TextView ivcLaterBtn;

    /**
     * Called only by bind, once every lookup has returned a view.
     */
    private FragmentIvcSetUpPairingBinding(@NonNull LinearLayout rootView, @NonNull TextView ivcSetupSubtitle, @NonNull TextView ivcSetupList, @NonNull TextView ivcSetupBody, @NonNull RoundedButtonView ivcBeginBtn, @NonNull TextView ivcLaterBtn) {
        this.rootView = rootView;
        this.ivcSetupSubtitle = ivcSetupSubtitle;
        this.ivcSetupList = ivcSetupList;
        this.ivcSetupBody = ivcSetupBody;
        this.ivcBeginBtn = ivcBeginBtn;
        this.ivcLaterBtn = ivcLaterBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIvcSetUpPairingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIvcSetUpPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the layout's own root for bind. The view is then
        // added to the parent only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ivc_set_up_pairing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIvcSetUpPairingBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up; reported when it is missing.
        int id;
        // The lookups run in the order subtitle, list, body, begin button, later button. When
        // several views are absent, only the first one in that order is reported.
        missingId: {
            id = R.id.ivc_setup_subtitle;
            TextView ivcSetupSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (ivcSetupSubtitle == null) {
                break missingId;
            }
            id = R.id.ivc_setup_list;
            TextView ivcSetupList = ViewBindings.findChildViewById(rootView, id);
            if (ivcSetupList == null) {
                break missingId;
            }
            id = R.id.ivc_setup_body;
            TextView ivcSetupBody = ViewBindings.findChildViewById(rootView, id);
            if (ivcSetupBody == null) {
                break missingId;
            }
            id = R.id.ivc_begin_btn;
            RoundedButtonView ivcBeginBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivcBeginBtn == null) {
                break missingId;
            }
            // ivc_later_btn is looked up as a TextView, not a RoundedButtonView, so the layout may
            // declare it as any TextView subtype.
            id = R.id.ivc_later_btn;
            TextView ivcLaterBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivcLaterBtn == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed. Casting the root to LinearLayout fails
            // with ClassCastException for any other root type.
            return new FragmentIvcSetUpPairingBinding((LinearLayout) rootView, ivcSetupSubtitle, ivcSetupList, ivcSetupBody, ivcBeginBtn, ivcLaterBtn);
        }
        // id still holds the last id assigned before the break. For example, a missing
        // ivc_setup_body gives a message naming body, not list or subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

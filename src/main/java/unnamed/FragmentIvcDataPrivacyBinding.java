/*
 * Binds fragment_ivc_data_privacy, whose root is a LinearLayout, to its breadcrumb, subtitle,
 * body, bottom text and understand button. Both inflate overloads end in bind. bind searches the
 * root for each view in a fixed order, then either builds the holder through the private
 * constructor or throws naming the first missing id. Because the constructor is private, bind is
 * the only way outside code can get an instance.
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
import com.pelderio.myrui.IviBreadCrumb;
import com.pelderio.myrui.buttons.RoundedButtonView;
/**
 * View binding of layout fragment_ivc_data_privacy: the IVC pairing data sharing step (IvcDataPrivacyPopInitFragment).
 */
public final class FragmentIvcDataPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IviBreadCrumb breadCrumb;

    @NonNull
    public final TextView subtitleTv;

    @NonNull
    public final TextView bodyTv;

    @NonNull
    public final TextView bottomTv;

    @NonNull
    public final RoundedButtonView understandBtn;

    /**
     * Reached only from bind, after all five lookups have succeeded.
     */
    private FragmentIvcDataPrivacyBinding(@NonNull LinearLayout rootView, @NonNull IviBreadCrumb breadCrumb, @NonNull TextView subtitleTv, @NonNull TextView bodyTv, @NonNull TextView bottomTv, @NonNull RoundedButtonView understandBtn) {
        this.rootView = rootView;
        this.breadCrumb = breadCrumb;
        this.subtitleTv = subtitleTv;
        this.bodyTv = bodyTv;
        this.bottomTv = bottomTv;
        this.understandBtn = understandBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIvcDataPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIvcDataPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand so that the returned view is this layout's root, which bind
        // needs. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_ivc_data_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIvcDataPrivacyBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up; reported when it is missing.
        int id;
        // A break skips the return and falls through to the throw, so reaching the return means
        // all five views were found.
        missingId: {
            id = R.id.bread_crumb;
            IviBreadCrumb breadCrumb = ViewBindings.findChildViewById(rootView, id);
            if (breadCrumb == null) {
                break missingId;
            }
            id = R.id.subtitle_tv;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }
            id = R.id.body_tv;
            TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }
            id = R.id.bottom_tv;
            TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
            if (bottomTv == null) {
                break missingId;
            }
            id = R.id.understand_btn;
            RoundedButtonView understandBtn = ViewBindings.findChildViewById(rootView, id);
            if (understandBtn == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new FragmentIvcDataPrivacyBinding((LinearLayout) rootView, breadCrumb, subtitleTv, bodyTv, bottomTv, understandBtn);
        }
        // If the first three views are found but bottom_tv is not, id still holds R.id.bottom_tv.
        // The message then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

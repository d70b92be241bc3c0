/*
 * Binds the views of layout ivi_pbo. inflate turns the layout into a view tree and hands it to
 * bind, which finds each required child by id and builds the binding from them. Every view field
 * is set once in the private constructor, and getRoot gives back the LinearLayout that the layout
 * inflates to.
 */
package unnamed;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.RoundedButtonView;
/**
 * View binding of layout ivi_pbo: the legacy IVI pairing PBO check (ivi.PboCheckFragment).
 */
public final class IviPboBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPboWarningTitle;

    @NonNull
    public final TextView tvPboWarningText;

    @NonNull
    public final TextView tvSeeProcess;

    @NonNull
    public final RoundedButtonView btnIviDone;

    @NonNull
    public final CoordinatorLayout banner;

    private IviPboBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPboWarningTitle, @NonNull TextView tvPboWarningText, @NonNull TextView tvSeeProcess, @NonNull RoundedButtonView btnIviDone, @NonNull CoordinatorLayout banner) {
        this.rootView = rootView;
        this.tvPboWarningTitle = tvPboWarningTitle;
        this.tvPboWarningText = tvPboWarningText;
        this.tvSeeProcess = tvSeeProcess;
        this.btnIviDone = btnIviDone;
        this.banner = banner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IviPboBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IviPboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root by hand below. A non-null parent
        // still supplies the layout params, and parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.ivi_pbo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IviPboBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up; reported when it is missing.
        int id;
        // Each lookup sets id before it searches. Breaking out of this block therefore leaves id
        // naming the first view not found, and the lookups stop at that first miss.
        missingId: {
            id = R.id.tv_pbo_warning_title;
            TextView tvPboWarningTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPboWarningTitle == null) {
                break missingId;
            }
            id = R.id.tv_pbo_warning_text;
            TextView tvPboWarningText = ViewBindings.findChildViewById(rootView, id);
            if (tvPboWarningText == null) {
                break missingId;
            }
            id = R.id.tv_see_process;
            TextView tvSeeProcess = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeProcess == null) {
                break missingId;
            }
            id = R.id.btn_ivi_done;
            RoundedButtonView btnIviDone = ViewBindings.findChildViewById(rootView, id);
            if (btnIviDone == null) {
                break missingId;
            }
            id = R.id.banner;
            CoordinatorLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // Reached only when all five views were found. The cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new IviPboBinding((LinearLayout) rootView, tvPboWarningTitle, tvPboWarningText, tvSeeProcess, btnIviDone, banner);
        }
        // getResourceName turns the missing id into its full package:type/entry name. For example,
        // a missing banner puts the name of R.id.banner in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

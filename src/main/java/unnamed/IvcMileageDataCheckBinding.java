/*
 * Binds the IVC mileage data check screen to its breadcrumb, loading bar, result container, data
 * check layout, bottom area and warning button. It also holds a wording map, which is set and read
 * only through its accessors. inflate inflates fragment_ivc_mileage_data_check without attaching,
 * adds it to the parent when asked, and hands the root to bind. bind finds the six required
 * children in order and throws a NullPointerException that names the first one absent.
 */
package unnamed;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck.DataCheckLayout;
import com.pelderio.myrui.IviBreadCrumb;
import com.pelderio.myrui.buttons.RoundedButtonView;
/**
 * View binding of layout fragment_ivc_mileage_data_check: the IVC pairing data check (ivc.datacheck.MileageDataCheckFragment, which names it FragmentMileageDataCheckBinding, the name the mileage pairing's own binding has).
 */
public final class IvcMileageDataCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IviBreadCrumb mileageCheckProgress;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final LinearLayout result;

    @NonNull
    public final DataCheckLayout dataCheckLayout;

    @NonNull
    public final LinearLayout bottomArea;

    @NonNull
    public final RoundedButtonView dataCheckLayoutLeaseSellWarn;

    /**
     * Private, so instances come only from bind. The wording map is not a constructor argument and
     * starts as null.
     */
    private IvcMileageDataCheckBinding(@NonNull LinearLayout rootView, @NonNull IviBreadCrumb mileageCheckProgress, @NonNull ProgressBar loading, @NonNull LinearLayout result, @NonNull DataCheckLayout dataCheckLayout, @NonNull LinearLayout bottomArea, @NonNull RoundedButtonView dataCheckLayoutLeaseSellWarn) {
        this.rootView = rootView;
        this.mileageCheckProgress = mileageCheckProgress;
        this.loading = loading;
        this.result = result;
        this.dataCheckLayout = dataCheckLayout;
        this.bottomArea = bottomArea;
        this.dataCheckLayoutLeaseSellWarn = dataCheckLayoutLeaseSellWarn;
    }

    /** The wording the layout's texts are read from (a data binding variable). */
    @Nullable
    private java.util.Map<String, String> wording;

    /**
     * Returns null until setWording has been called; otherwise it returns the same map reference
     * that was stored.
     */
    @Nullable
    public java.util.Map<String, String> getWording() {
        return wording;
    }

    /**
     * Stores the reference itself, so later changes to the caller's map show through getWording.
     */
    public void setWording(@Nullable java.util.Map<String, String> wording) {
        this.wording = wording;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IvcMileageDataCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IvcMileageDataCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the inflated root, not the parent, reaches bind; it is added to
        // the parent below if requested.
        View root = inflater.inflate(R.layout.fragment_ivc_mileage_data_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IvcMileageDataCheckBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up; reported when it is missing.
        int id;
        // id is set before each lookup, so a break leaves it on the missing view. For example,
        // with the breadcrumb and loading bar found but no result view, the message names result.
        missingId: {
            id = R.id.mileage_check_progress;
            IviBreadCrumb mileageCheckProgress = ViewBindings.findChildViewById(rootView, id);
            if (mileageCheckProgress == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.result;
            LinearLayout result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }
            id = R.id.data_check_layout;
            DataCheckLayout dataCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataCheckLayout == null) {
                break missingId;
            }
            id = R.id.bottom_area;
            LinearLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
            if (bottomArea == null) {
                break missingId;
            }
            id = R.id.data_check_layout_lease_sell_warn;
            RoundedButtonView dataCheckLayoutLeaseSellWarn = ViewBindings.findChildViewById(rootView, id);
            if (dataCheckLayoutLeaseSellWarn == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; the cast requires a LinearLayout root.
            return new IvcMileageDataCheckBinding((LinearLayout) rootView, mileageCheckProgress, loading, result, dataCheckLayout, bottomArea, dataCheckLayoutLeaseSellWarn);
        }
        // getResourceName gives the id in its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the mileage list layout and collects its views into final fields in one step. inflate
 * looks up eight ids in a fixed order, fails on the first one that is absent, and casts each found
 * view by its position. The bread-crumb slot is an included layout, so its own binding wraps it
 * instead of it being kept as a view. The root is the ConstraintLayout that getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.InformationWithActionView;

/** The view binding of layout fragment_vehicle_connect_mileage_list (the mileage pairing content screens). */
public final class FragmentVehicleConnectMileageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressbarMileageHeaderBinding breadCrumb;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final InformationWithActionView informationView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button mainButton;

    @NonNull
    public final Button laterButton;

    @NonNull
    public final View hideableView;

    private FragmentVehicleConnectMileageListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressbarMileageHeaderBinding breadCrumb,
            @NonNull ImageView image, @NonNull TextView subtitle, @NonNull InformationWithActionView informationView,
            @NonNull RecyclerView recyclerView, @NonNull Button mainButton, @NonNull Button laterButton, @NonNull View hideableView) {
        this.rootView = rootView;
        this.breadCrumb = breadCrumb;
        this.image = image;
        this.subtitle = subtitle;
        this.informationView = informationView;
        this.recyclerView = recyclerView;
        this.mainButton = mainButton;
        this.laterButton = laterButton;
        this.hideableView = hideableView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVehicleConnectMileageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflates without attaching, so the parent only supplies layout parameters and the caller
        // adds getRoot() to the hierarchy itself.
        View root = inflater.inflate(R.layout.fragment_vehicle_connect_mileage_list, parent, false);
        // Order matters: position i here is position i in views and in the casts below, e.g. index
        // 4 (recycler_view) becomes recyclerView.
        int[] ids = {R.id.bread_crumb, R.id.image, R.id.subtitle, R.id.information_view, R.id.recycler_view, R.id.main_button, R.id.later_button, R.id.hideable_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The message names the first missing id, such as later_button's resource name
                // when only that view is absent.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // views[7] stays a plain View, so hideableView accepts any view type.
        return new FragmentVehicleConnectMileageListBinding((ConstraintLayout) root, ProgressbarMileageHeaderBinding.bind(views[0]),
                (ImageView) views[1], (TextView) views[2], (InformationWithActionView) views[3], (RecyclerView) views[4],
                (Button) views[5], (Button) views[6], views[7]);
    }
}

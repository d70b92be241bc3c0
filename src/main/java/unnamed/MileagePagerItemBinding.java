/*
 * Inflates the mileage pager item layout and binds its four kept views, an image, a title, a
 * divider and a step text, under a linear layout root. inflate is the only way in: it inflates
 * without attaching, looks up every id in turn and passes the found views to the private
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** The view binding of layout mileage_pager_item (the mileage pairing pager pages and wording steps). */
public final class MileagePagerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mileagePagerImage;

    @NonNull
    public final TextView mileagePagerTitle;

    @NonNull
    public final View stepDivider;

    @NonNull
    public final TextView stepText;

    private MileagePagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mileagePagerImage,
            @NonNull TextView mileagePagerTitle, @NonNull View stepDivider, @NonNull TextView stepText) {
        this.rootView = rootView;
        this.mileagePagerImage = mileagePagerImage;
        this.mileagePagerTitle = mileagePagerTitle;
        this.stepDivider = stepDivider;
        this.stepText = stepText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MileagePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.mileage_pager_item, parent, false);
        // The position of each id fixes the index the constructor call reads: 0 is the image, 1
        // the title, 2 the divider and 3 the step text. A new view needs its id added here and its
        // index used below.
        int[] ids = {R.id.mileage_pager_image, R.id.mileage_pager_title, R.id.step_divider, R.id.step_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first id not found ends the loop with a NullPointerException naming that
            // resource, so no binding is built with a missing view.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The casts follow the id order, and the divider is kept as a plain View. A layout root
        // that is not a LinearLayout makes the first cast throw.
        return new MileagePagerItemBinding((LinearLayout) root, (ImageView) views[0], (TextView) views[1], views[2], (TextView) views[3]);
    }
}

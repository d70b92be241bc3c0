/*
 * Holds the views of the maintenance booklet details layout that its fragment fills: a constraint
 * layout root, one button and four text views. The constructor only stores the references it is
 * handed, so the caller must pass views already found in that layout. getRoot returns the stored
 * root unchanged.
 */
package unnamed;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of res/layout/fragment_maintenance_booklet_details.xml (MaintenanceBookletDetailsFragment,
 * which looks its views up itself): the root and the texts and button the fragment fills.
 */
public final class MaintenanceBookletDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OneButton button;

    @NonNull
    public final TextView description1;

    @NonNull
    public final TextView description2;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public MaintenanceBookletDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton button,
            @NonNull TextView description1, @NonNull TextView description2, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.description1 = description1;
        this.description2 = description2;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

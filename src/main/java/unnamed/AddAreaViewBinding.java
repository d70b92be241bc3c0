/*
 * Holds the widget's constraint-layout root with its add image and subtitle text, all given at
 * construction; getRoot returns that root, and nothing here looks up or checks a view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/add_area_view.xml (AddAreaView): its root and the views the widget reads. */
public final class AddAreaViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView addAreaBtn;

    @NonNull
    public final TextView subtitleAreaAddBtn;

    public AddAreaViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView addAreaBtn, @NonNull TextView subtitleAreaAddBtn) {
        this.rootView = rootView;
        this.addAreaBtn = addAreaBtn;
        this.subtitleAreaAddBtn = subtitleAreaAddBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

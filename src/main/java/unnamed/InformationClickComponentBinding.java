/*
 * Holds the component's root constraint layout with its button, description and title; the views
 * arrive already found, and getRoot returns the root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of res/layout/layout_information_click_component.xml (InformationClickComponent): its root and the views the widget reads. */
public final class InformationClickComponentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OneButton button;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    public InformationClickComponentBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton button, @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

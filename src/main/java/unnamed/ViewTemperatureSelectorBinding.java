/*
 * Holds the temperature selector layout's root, its minus and plus images and the temperature text
 * in final fields set once by the constructor; getRoot returns the ConstraintLayout root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_temperature_selector.xml (TemperatureSelectorView): its root and the views the widget reads. */
public final class ViewTemperatureSelectorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView minus;

    @NonNull
    public final ImageView plus;

    @NonNull
    public final TextView temperature;

    /**
     * minus and plus are both ImageViews, so swapping them at the call site compiles but wires
     * each control to the other's view.
     */
    public ViewTemperatureSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView minus, @NonNull ImageView plus, @NonNull TextView temperature) {
        this.rootView = rootView;
        this.minus = minus;
        this.plus = plus;
        this.temperature = temperature;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

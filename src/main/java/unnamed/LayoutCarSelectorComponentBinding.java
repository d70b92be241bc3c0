/*
 * Holds the views of res/layout/layout_car_selector_component.xml for CarSelectorComponent: the
 * root, the option button and text, the car picture and its selected tag, and the car's name, tech
 * and VIN texts. The fields are final and set only by the public constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/layout_car_selector_component.xml (CarSelectorComponent): its root and the views the widget reads. */
public final class LayoutCarSelectorComponentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibOption;

    @NonNull
    public final ImageView ivCar;

    @NonNull
    public final ImageView ivCarSelectedTag;

    @NonNull
    public final TextView tvCarName;

    @NonNull
    public final TextView tvCarTech;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvVinTitle;

    @NonNull
    public final TextView tvVinValue;

    /**
     * Does no lookup of its own. The caller passes views already found in one inflated instance of
     * the layout, in this parameter order.
     */
    public LayoutCarSelectorComponentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibOption, @NonNull ImageView ivCar, @NonNull ImageView ivCarSelectedTag, @NonNull TextView tvCarName, @NonNull TextView tvCarTech, @NonNull TextView tvOption, @NonNull TextView tvVinTitle, @NonNull TextView tvVinValue) {
        this.rootView = rootView;
        this.ibOption = ibOption;
        this.ivCar = ivCar;
        this.ivCarSelectedTag = ivCarSelectedTag;
        this.tvCarName = tvCarName;
        this.tvCarTech = tvCarTech;
        this.tvOption = tvOption;
        this.tvVinTitle = tvVinTitle;
        this.tvVinValue = tvVinValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor. It is held in a private field, unlike the
        // view fields.
        return rootView;
    }
}

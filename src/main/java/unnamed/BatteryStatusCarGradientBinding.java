/*
 * Holds the car gradient view's parts as non-null final fields, stored by a public constructor
 * from views its caller found. The car is drawn with three images. The minimum and maximum each
 * have an indicator image, a label and a value text, and the range slider comes with its
 * description view. getRoot returns the same ConstraintLayout that rootView exposes.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.ev.ui.features.batterysettings.v2g.BatteryStatusRangeSlider;
import com.pelderio.ev.ui.features.batterysettings.v2g.CustomRangeDescription;

/**
 * View binding of layout battery_status_car_gradient (BatteryStatusCarGradient, which looks its views
 * up and builds it): the car images, the two progress indicators with their labels, the range slider
 * and its description.
 */
public final class BatteryStatusCarGradientBinding implements ViewBinding {
    /**
     * Unlike the other view bindings here, the root is also a public field, so callers can reach
     * it with or without getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageviewCarModel;
    @NonNull
    public final ImageView imageviewCarShadow;
    @NonNull
    public final ImageView imageviewCarShape;
    /**
     * Each end of the range has three views: this indicator, textviewProgressMaxLabel and
     * textviewProgressMaxValue. The minimum end mirrors it.
     */
    @NonNull
    public final ImageView imageviewMaxProgressIndicator;
    @NonNull
    public final ImageView imageviewMinProgressIndicator;
    @NonNull
    public final BatteryStatusRangeSlider rangeSlider;
    @NonNull
    public final CustomRangeDescription rangeSliderDescription;
    @NonNull
    public final TextView textviewProgressMaxLabel;
    @NonNull
    public final TextView textviewProgressMaxValue;
    @NonNull
    public final TextView textviewProgressMinLabel;
    @NonNull
    public final TextView textviewProgressMinValue;

    /**
     * Arguments follow the field order: root, the three car images, the max and min indicators,
     * slider and description, then max label and value, then min label and value.
     */
    public BatteryStatusCarGradientBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageviewCarModel,
            @NonNull ImageView imageviewCarShadow, @NonNull ImageView imageviewCarShape,
            @NonNull ImageView imageviewMaxProgressIndicator, @NonNull ImageView imageviewMinProgressIndicator,
            @NonNull BatteryStatusRangeSlider rangeSlider, @NonNull CustomRangeDescription rangeSliderDescription,
            @NonNull TextView textviewProgressMaxLabel, @NonNull TextView textviewProgressMaxValue,
            @NonNull TextView textviewProgressMinLabel, @NonNull TextView textviewProgressMinValue) {
        this.rootView = rootView;
        this.imageviewCarModel = imageviewCarModel;
        this.imageviewCarShadow = imageviewCarShadow;
        this.imageviewCarShape = imageviewCarShape;
        this.imageviewMaxProgressIndicator = imageviewMaxProgressIndicator;
        this.imageviewMinProgressIndicator = imageviewMinProgressIndicator;
        this.rangeSlider = rangeSlider;
        this.rangeSliderDescription = rangeSliderDescription;
        this.textviewProgressMaxLabel = textviewProgressMaxLabel;
        this.textviewProgressMaxValue = textviewProgressMaxValue;
        this.textviewProgressMinLabel = textviewProgressMinLabel;
        this.textviewProgressMinValue = textviewProgressMinValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout custom_range_description (CustomRangeDescription, which looks its views up
 * and builds it): the daily, reserved and trip usage labels.
 */
public final class RangeDescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView daily;
    @NonNull
    public final TextView reserved;
    @NonNull
    public final TextView trip;

    public RangeDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView daily,
            @NonNull TextView reserved, @NonNull TextView trip) {
        this.rootView = rootView;
        this.daily = daily;
        this.reserved = reserved;
        this.trip = trip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

/**
 * The views of specific_day_and_weekdays_area, the chosen days and hours on the book-service
 * confirmation page, that AvailabilityItemBinding passes on: the timer icon.
 */
public abstract class AvailabilityItemBindingBase extends BaseDataBinding {
    public final AppCompatImageView imgTimer;

    protected AvailabilityItemBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView imgTimer) {
        super(root, 0, bindingComponent);
        this.imgTimer = imgTimer;
    }
}

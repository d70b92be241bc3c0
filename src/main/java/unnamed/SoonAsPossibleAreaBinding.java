package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The views of soon_as_possible_area, the availability shown on the book-service confirmation page
 * when the customer asked for the first free slot; the mapper builds AvailabilityBinding.
 */
public abstract class SoonAsPossibleAreaBinding extends BaseDataBinding {
    public final TextView tvAvailabilityTitle;
    public final TextView tvSoonAsPossible;

    protected SoonAsPossibleAreaBinding(DataBindingComponent bindingComponent, View root, TextView tvAvailabilityTitle,
            TextView tvSoonAsPossible) {
        super(root, 0, bindingComponent);
        this.tvAvailabilityTitle = tvAvailabilityTitle;
        this.tvSoonAsPossible = tvSoonAsPossible;
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_add_new_car_view, the "add a vehicle" row that ends the car selector list
 * (CarSelectorAdapter binds it by hand): the row and its text.
 */
public final class CarItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final TextView addMoreTextView;

    public CarItemBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView addMoreTextView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.addMoreTextView = addMoreTextView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

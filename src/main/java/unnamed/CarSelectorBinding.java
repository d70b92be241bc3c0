package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding of layout dialog_fragment_car_selector (root tagged "layout/dialog_fragment_car_selector_0"): the older
 * car selector dialog (CarSelectorDialogFragment): its title, subtitle, the current car's name, the car list, the
 * add-a-car button and the close button.
 */
public class CarSelectorBinding extends BaseDataBinding {
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final TextView carSelectedTextView;
    public final RecyclerView recyclerview;
    public final FloatingActionButton addCarFab;
    public final ImageView closeButton;

    public CarSelectorBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        titleTextView = root.findViewById(R.id.titleTextView);
        subtitleTextView = root.findViewById(R.id.subtitleTextView);
        carSelectedTextView = root.findViewById(R.id.carSelectedTextView);
        recyclerview = root.findViewById(R.id.recyclerview);
        addCarFab = root.findViewById(R.id.addCarFab);
        closeButton = root.findViewById(R.id.closeButton);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}

package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelderio.myrui.appbar.CustomAppBar;

/** Data binding of layout activity_pairing_data_check: the app bar above the checks' nav host. */
public abstract class ActivityPairingDataCheckBinding extends ViewDataBinding {

    public final CustomAppBar appBar;

    public ActivityPairingDataCheckBinding(DataBindingComponent bindingComponent, View root, CustomAppBar appBar) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
    }
}

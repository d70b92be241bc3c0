/*
 * Abstract data-binding type for the fragment_filter_charging_spot layout. It holds the app bar,
 * frame, list, title, button and switch views, plus three nested layout bindings. Every view and
 * nested binding is fixed at construction. Subclasses supply setFilter and setAttributes, which
 * pass the filter model and the attribute map into the binding. The static inflate method creates
 * instances through BaseDataBinding.inflateBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneSwitch;

import java.util.Map;

public abstract class ChargingSpotFilterBindingBase extends BaseDataBinding {

    public static final int DIRTY_FLAG_NONE;

    @NonNull
    public final CustomAppBar appBar;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final OneButton button;
    @NonNull
    public final OneSwitch switchView;
    /**
     * Mutable holders for the attribute map and filter model. Either can be null, since both
     * setters accept null.
     */
    public Map<String, String> mAttributes;
    public ChargingSpotFilterUiModel mFilterModel;

    /**
     * The arguments arrive in a different order from the fields: switch first and app bar last.
     * Each is stored in the field of its own type, so swapping two arguments of the same type,
     * such as the bindings, would go unnoticed.
     */
    public ChargingSpotFilterBindingBase(Object obj, View view, OneSwitch oneSwitch, DisplayChargingSpotLayoutBinding bindingComponent, FrameLayout frameLayout, PaymentPartBinding optionsBinding, RecyclerView recyclerView, PowerChargeLevelLayoutBinding listBinding, OneButton oneButton, TextView textView, CustomAppBar customAppBar) {
        super(view, 2, obj);
        this.switchView = oneSwitch;
        this.bindingComponent = bindingComponent;
        this.frame = frameLayout;
        this.binder = optionsBinding;
        this.recyclerView = recyclerView;
        this.listBinder = listBinding;
        this.button = oneButton;
        this.title = textView;
        this.appBar = customAppBar;
    }

    /**
     * May receive null, so implementations have to handle a missing filter model.
     */
    public abstract void setFilter(@Nullable ChargingSpotFilterUiModel chargingSpotFilterUiModel);

    /**
     * Although declared after the constructor, these final nested bindings are assigned there
     * along with the views.
     */
    @NonNull
    public final DisplayChargingSpotLayoutBinding bindingComponent;

    @NonNull
    public final PaymentPartBinding binder;

    @NonNull
    public final PowerChargeLevelLayoutBinding listBinder;

    /**
     * Accepts null, in which case the subclass has no attribute map to bind.
     */
    public abstract void setAttributes(@Nullable Map<String, String> map);

    /**
     * Same pattern as BaseButtonHolder2.inflate: only the layout id differs, and null is passed as
     * the last argument.
     */
    public static ChargingSpotFilterBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_filter_charging_spot, parent, attachToParent, null);
    }

    static {
        DIRTY_FLAG_NONE = 0;
    }
}

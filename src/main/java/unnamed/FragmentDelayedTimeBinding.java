package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of fragment_delayed_time (DelayedTimeFragment, the start time of a delayed charge): app
 * bar, title, the time picker and the validate button.
 */
public class FragmentDelayedTimeBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;
    public final CustomAppBar appBar;
    public final TextView titleView;
    public final TimePicker chargeTimerPicker;
    public final OneButton renewButton;

    /** The mapper's constructor: the views of fragment_delayed_time found under its root. */
    public FragmentDelayedTimeBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.rootLayout = (LinearLayout) root;
        this.appBar = root.findViewById(R.id.app_bar);
        this.titleView = root.findViewById(R.id.title_view);
        this.chargeTimerPicker = root.findViewById(R.id.charge_timer_picker);
        this.renewButton = root.findViewById(R.id.renew_button);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDelayedTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_delayed_time, parent, attachToParent, null);
    }

    public static FragmentDelayedTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

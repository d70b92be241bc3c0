/*
 * Looks up the title, subtitle, information text and action button of fragment_disconnect_vehicle
 * by id and keeps them, with the root layout, as fields. It then tags the root with this binding
 * and invalidates. Both inflate overloads go through the shared inflateBinding helper; the
 * one-argument form inflates with no parent and without attaching.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of fragment_disconnect_vehicle (DisconnectVehicleFragment): title, subtitle, the information
 * link and the disconnect button.
 */
public class FragmentDisconnectVehicleBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView infoText;
    public final OneButton actionButton;

    /** The mapper's constructor: the views of fragment_disconnect_vehicle found under its root. */
    public FragmentDisconnectVehicleBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        this.rootLayout = (LinearLayout) root;
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.infoText = root.findViewById(R.id.info_text);
        this.actionButton = root.findViewById(R.id.action_button);
        // The root's plain tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDisconnectVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_disconnect_vehicle, parent, attachToParent, null);
    }

    public static FragmentDisconnectVehicleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

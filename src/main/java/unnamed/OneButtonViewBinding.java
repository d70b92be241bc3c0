/*
 * Abstract data binding that exposes the button, icon and three text views of an inflated layout
 * as final fields. Instances are created through the static inflate helper.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import androidx.databinding.ViewDataBinding;

public abstract class OneButtonViewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final OneButton button;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    public OneButtonViewBinding(Object bindingComponent, View root, OneButton button, ImageView icon, TextView titleText, TextView subtitleText, TextView valueText) {
        // Passes 0 as the count of observable local fields, so this base class tracks none.
        super(bindingComponent, root, 0);
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    static {
        // Fixed at 0 once, when the class loads.
        DEFAULT_FLAG = 0;
    }

    /** Inflates fragment_geoloc_privacy_dialog and returns its binding (GeolocPrivacyDialogFragment). */
    public static OneButtonViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses a null binding component and lets the caller choose whether the inflated view is
        // attached to root.
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_geoloc_privacy_dialog, root, attachToRoot, null);
    }
}

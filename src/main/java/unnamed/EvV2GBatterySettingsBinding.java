/*
 * Holds the views of the V2G battery settings screen so that its fragment reaches them as fields
 * instead of looking them up each time. bind() takes the already inflated root and casts it to
 * ConstraintLayout. It finds each child under that root by its id and hands them to the private
 * constructor in declaration order. getRoot() then returns that same root for the fragment to
 * display.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.ev.ui.features.batterysettings.v2g.BatteryStatusCarGradient;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.InformationView;

/**
 * View binding of layout fragment_ev_v2g_battery_settings (EvV2GBatterySettingsFragment): the subtitle,
 * the battery type banner, the car gradient with its range slider and the save/cancel block.
 */
public final class EvV2GBatterySettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BatteryStatusCarGradient batteryStatus;
    @NonNull
    public final TextView buttonBatterySettingsCancel;
    @NonNull
    public final OneButton buttonBatterySettingsSave;
    @NonNull
    public final InformationView informationviewBatterySettings;
    @NonNull
    public final LinearLayout linearlayoutBatterySettingsCta;
    @NonNull
    public final TextView textviewBatterySettingsSubtitle;

    /**
     * Private, so bind() is the only way in; each field is set once from bind()'s lookups and
     * cannot be reassigned.
     */
    private EvV2GBatterySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull BatteryStatusCarGradient batteryStatus,
            @NonNull TextView buttonBatterySettingsCancel, @NonNull OneButton buttonBatterySettingsSave,
            @NonNull InformationView informationviewBatterySettings, @NonNull LinearLayout linearlayoutBatterySettingsCta,
            @NonNull TextView textviewBatterySettingsSubtitle) {
        this.rootView = rootView;
        this.batteryStatus = batteryStatus;
        this.buttonBatterySettingsCancel = buttonBatterySettingsCancel;
        this.buttonBatterySettingsSave = buttonBatterySettingsSave;
        this.informationviewBatterySettings = informationviewBatterySettings;
        this.linearlayoutBatterySettingsCta = linearlayoutBatterySettingsCta;
        this.textviewBatterySettingsSubtitle = textviewBatterySettingsSubtitle;
    }

    /**
     * Returns the very view given to bind(), so the binding and its caller share one root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException when the root is not a ConstraintLayout. The arguments
     * must follow the constructor's parameter order: the cancel button and the subtitle are both
     * TextView, so swapping their lookups would still compile but would wire each field to the
     * other view.
     */
    @NonNull
    public static EvV2GBatterySettingsBinding bind(@NonNull View rootView) {
        return new EvV2GBatterySettingsBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.battery_status),
                ViewBindings.findChildViewById(rootView, R.id.button_battery_settings_cancel),
                ViewBindings.findChildViewById(rootView, R.id.button_battery_settings_save),
                ViewBindings.findChildViewById(rootView, R.id.informationview_battery_settings),
                ViewBindings.findChildViewById(rootView, R.id.linearlayout_battery_settings_cta),
                ViewBindings.findChildViewById(rootView, R.id.textview_battery_settings_subtitle));
    }
}

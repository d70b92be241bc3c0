/*
 * Holds the views of the minimum charge setting screen: a seek bar with cursor and progress text,
 * labels for the minimum charge and reserved use, the car images, an information block and the
 * save and cancel controls. Each view is handed in through the constructor and kept in a final
 * field, so the binding never looks anything up or changes a view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.InformationView;

/**
 * View binding of layout fragment_ev_soc_min_battery_settings (EvSocMinBatterySettingsFragment, which
 * looks its views up and builds it): the minimum charge seek bar, its labels and cursor, the car images
 * and the save/cancel block.
 */
public final class FragmentEvSocMinBatterySettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView buttonBatterySettingsCancel;
    @NonNull
    public final OneButton buttonBatterySettingsSave;
    @NonNull
    public final ImageView imageviewBatterySettingsCursor;
    @NonNull
    public final ImageView imageviewCarGradient;
    @NonNull
    public final ImageView imageviewCarModel;
    @NonNull
    public final ImageView imageviewCarShadow;
    @NonNull
    public final InformationView informationviewBatterySettings;
    @NonNull
    public final LinearLayout linearlayoutBatterySettingsCta;
    @NonNull
    public final SeekBar seekbarBatterySettings;
    @NonNull
    public final TextView textviewBatterySettingsMinCharge;
    @NonNull
    public final TextView textviewBatterySettingsProgress;
    @NonNull
    public final TextView textviewBatterySettingsSubtitle;
    @NonNull
    public final TextView textviewReservedUsage;

    /**
     * Parameters come in the same order as the fields; because many share a type, two TextViews
     * passed in swapped order still compile and would be stored under each other's names.
     */
    public FragmentEvSocMinBatterySettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buttonBatterySettingsCancel, @NonNull OneButton buttonBatterySettingsSave,
            @NonNull ImageView imageviewBatterySettingsCursor, @NonNull ImageView imageviewCarGradient,
            @NonNull ImageView imageviewCarModel, @NonNull ImageView imageviewCarShadow,
            @NonNull InformationView informationviewBatterySettings, @NonNull LinearLayout linearlayoutBatterySettingsCta,
            @NonNull SeekBar seekbarBatterySettings, @NonNull TextView textviewBatterySettingsMinCharge,
            @NonNull TextView textviewBatterySettingsProgress, @NonNull TextView textviewBatterySettingsSubtitle,
            @NonNull TextView textviewReservedUsage) {
        this.rootView = rootView;
        this.buttonBatterySettingsCancel = buttonBatterySettingsCancel;
        this.buttonBatterySettingsSave = buttonBatterySettingsSave;
        this.imageviewBatterySettingsCursor = imageviewBatterySettingsCursor;
        this.imageviewCarGradient = imageviewCarGradient;
        this.imageviewCarModel = imageviewCarModel;
        this.imageviewCarShadow = imageviewCarShadow;
        this.informationviewBatterySettings = informationviewBatterySettings;
        this.linearlayoutBatterySettingsCta = linearlayoutBatterySettingsCta;
        this.seekbarBatterySettings = seekbarBatterySettings;
        this.textviewBatterySettingsMinCharge = textviewBatterySettingsMinCharge;
        this.textviewBatterySettingsProgress = textviewBatterySettingsProgress;
        this.textviewBatterySettingsSubtitle = textviewBatterySettingsSubtitle;
        this.textviewReservedUsage = textviewReservedUsage;
    }

    /**
     * Returns the same layout that was passed to the constructor first.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

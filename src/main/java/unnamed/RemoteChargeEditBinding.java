package unnamed;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

/**
 * Data binding of layout remote_charge_edit_dialog (RemoteChargeEditDialog, one charge calendar
 * slot of the legacy charge mode): title, the seven day toggles, start time and duration pickers
 * with their labels, the applied-days text and the cancel / validate buttons, all labelled from
 * the wording map; ChargeScheduleEditBinding maps them.
 */
public abstract class RemoteChargeEditBinding extends BaseDataBinding {
    public final ToggleButton day1Toggle;
    public final ToggleButton day2Toggle;
    public final ToggleButton day3Toggle;
    public final ToggleButton day4Toggle;
    public final ToggleButton day5Toggle;
    public final ToggleButton day6Toggle;
    public final ToggleButton day7Toggle;
    public final OneButton cancelButton;
    public final OneButton validateButton;
    public final NumberPicker chargeDurationPicker;
    public final TimePicker chargeTimerPicker;
    public final TextView appliedText;
    public final TextView durationText;
    public final TextView startText;
    public final TextView titleText;
    protected Map<String, String> strings;

    protected RemoteChargeEditBinding(Object bindingComponent, View root, ToggleButton day5Toggle, ToggleButton day1Toggle,
                                      ToggleButton day6Toggle, ToggleButton day7Toggle, ToggleButton day4Toggle,
                                      ToggleButton day2Toggle, ToggleButton day3Toggle, OneButton cancelButton,
                                      OneButton validateButton, NumberPicker chargeDurationPicker,
                                      TimePicker chargeTimerPicker, TextView appliedText, TextView durationText,
                                      TextView startText, TextView titleText) {
        super(root, 0, bindingComponent);
        this.day1Toggle = day1Toggle;
        this.day2Toggle = day2Toggle;
        this.day3Toggle = day3Toggle;
        this.day4Toggle = day4Toggle;
        this.day5Toggle = day5Toggle;
        this.day6Toggle = day6Toggle;
        this.day7Toggle = day7Toggle;
        this.cancelButton = cancelButton;
        this.validateButton = validateButton;
        this.chargeDurationPicker = chargeDurationPicker;
        this.chargeTimerPicker = chargeTimerPicker;
        this.appliedText = appliedText;
        this.durationText = durationText;
        this.startText = startText;
        this.titleText = titleText;
    }

    /** The wording map the labels are read from (data binding variable "strings"). */
    public abstract void setStrings(Map<String, String> strings);

    /** The wording map, as RemoteChargeEditDialog sets it. */
    public void setWording(Map<String, String> wording) {
        setStrings(wording);
    }

    public Map<String, String> getWording() {
        return strings;
    }

    // The views under the names RemoteChargeEditDialog reads (day 1 is Monday).
    public ToggleButton getBtnMonday() {
        return day1Toggle;
    }

    public ToggleButton getBtnTuesday() {
        return day2Toggle;
    }

    public ToggleButton getBtnWednesday() {
        return day3Toggle;
    }

    public ToggleButton getBtnThursday() {
        return day4Toggle;
    }

    public ToggleButton getBtnFriday() {
        return day5Toggle;
    }

    public ToggleButton getBtnSaturday() {
        return day6Toggle;
    }

    public ToggleButton getBtnSunday() {
        return day7Toggle;
    }

    public OneButton getBtnCancel() {
        return cancelButton;
    }

    public OneButton getBtnConfirm() {
        return validateButton;
    }

    /** The validate button under the name RemoteChargeDialogFragment reads. */
    public OneButton getConfirmButton() {
        return validateButton;
    }

    public NumberPicker getDurationPicker() {
        return chargeDurationPicker;
    }

    public TimePicker getTimePicker() {
        return chargeTimerPicker;
    }
}

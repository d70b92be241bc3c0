/*
 * Binds the charge-schedule edit layout: the constructor collects the layout's views into the
 * parent binding's fields, and each rebind fills the seven day toggles, two buttons and four texts
 * with labels looked up in the strings map through WordingUtils.getOrKey. The dirtyFlags bit mask,
 * guarded by synchronized(this), is the state shared by the setters and executeBindings.
 * setStrings and invalidateAll set a bit and request a rebind. executeBindings then takes and
 * clears the mask, and it touches the views only when one of those bits was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

import renault.glue.kamareon.data.models.battery.ChargeCalendar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChargeScheduleEditBinding extends RemoteChargeEditBinding {
    /**
     * Maps view ids to slots 14–18 of the array that mapBindings fills; slot 17 is the TimePicker
     * and slot 18 the NumberPicker handed to the parent.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.guideline5, 14);
        viewIdIndexes.put(R.id.divider1, 15);
        viewIdIndexes.put(R.id.divider2, 16);
        viewIdIndexes.put(R.id.charge_timer_picker, 17);
        viewIdIndexes.put(R.id.charge_duration_picker, 18);
    }

    public ChargeScheduleEditBinding(View viewC, DataBindingComponent bC) {
        // The array has 19 slots, indexes 0 to 18: slot 0 is the root ConstraintLayout and the
        // others are the views cast in the private constructor.
        this(bC, viewC, mapBindings(bC, viewC, 19, null, viewIdIndexes));
    }

    // The layout's views are looked up once and handed to the parent binding.
    private ChargeScheduleEditBinding(DataBindingComponent bC, View viewC, Object[] bindings) {
        super(bC, viewC, (ToggleButton) bindings[7], (ToggleButton) bindings[3], (ToggleButton) bindings[8],
                (ToggleButton) bindings[9], (ToggleButton) bindings[6], (ToggleButton) bindings[4],
                (ToggleButton) bindings[5], (OneButton) bindings[12], (OneButton) bindings[13],
                (NumberPicker) bindings[18], (TimePicker) bindings[17], (TextView) bindings[2],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[1]);
        // Tags are cleared once the views have been collected into the array.
        day5Toggle.setTag(null);
        day1Toggle.setTag(null);
        day6Toggle.setTag(null);
        day7Toggle.setTag(null);
        day4Toggle.setTag(null);
        day2Toggle.setTag(null);
        day3Toggle.setTag(null);
        cancelButton.setTag(null);
        validateButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        appliedText.setTag(null);
        durationText.setTag(null);
        startText.setTag(null);
        titleText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data-binding library
        // find it from the view.
        viewC.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 2 marks a new strings map and bit 4 a full invalidation. The field starts at -1 (all
     * bits set) until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Ids 11 and 107 are claimed by returning true, with 107 routed to setStrings. Any other
        // id returns false so the caller knows it is not a variable of this layout.
        if (11 == variableId) {
            ChargeCalendar variable = (ChargeCalendar) obj;
        } else if (107 == variableId) {
            setStrings((Map<String, String>) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the mask under the lock means a setStrings that arrives during
            // this pass sets its bit again and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Map<String, String> map = strings;
        // For example, after setStrings the mask is 2 and 2 & 6 = 2, so labels are applied; a mask
        // of 1 gives 1 & 6 = 0 and no view is touched.
        long dirty1 = dirtyFlags & 6;
        String durationLabel;
        String cancelLabel;
        String day5Label;
        String day3Label;
        String day2Label;
        String startLabel;
        String validateLabel;
        String day1Label;
        String day7Label;
        String day4Label;
        String day6Label;
        String appliedLabel;
        String titleLabel;
        if (dirty1 != 0) {
            durationLabel = WordingUtils.getOrKey(map, "charge_schedule_edit_duration");
            cancelLabel = WordingUtils.getOrKey(map, "generic_cancel");
            day5Label = WordingUtils.getOrKey(map, "generic_day_5_short");
            day3Label = WordingUtils.getOrKey(map, "generic_day_3_short");
            day2Label = WordingUtils.getOrKey(map, "generic_day_2_short");
            startLabel = WordingUtils.getOrKey(map, "charge_schedule_edit_start");
            validateLabel = WordingUtils.getOrKey(map, "generic_validate");
            day1Label = WordingUtils.getOrKey(map, "generic_day_1_short");
            day7Label = WordingUtils.getOrKey(map, "generic_day_7_short");
            day4Label = WordingUtils.getOrKey(map, "generic_day_4_short");
            day6Label = WordingUtils.getOrKey(map, "generic_day_6_short");
            appliedLabel = WordingUtils.getOrKey(map, "charge_schedule_edit_applied");
            titleLabel = WordingUtils.getOrKey(map, "charge_schedule_edit_title");
        } else {
            // These nulls are never shown, because the view updates below use the same condition.
            durationLabel = cancelLabel = day5Label = titleLabel = day3Label = day2Label = startLabel = null;
            validateLabel = day1Label = day7Label = day4Label = day6Label = appliedLabel = null;
        }
        if (dirty1 != 0) {
            // Each toggle gets the same label for off, on and its current text, so its caption
            // does not change when it is checked.
            day5Toggle.setTextOff(day5Label);
            day5Toggle.setTextOn(day5Label);
            TextViewBindingAdapter.setText(day5Toggle, day5Label);
            day1Toggle.setTextOff(day1Label);
            day1Toggle.setTextOn(day1Label);
            TextViewBindingAdapter.setText(day1Toggle, day1Label);
            day6Toggle.setTextOff(day6Label);
            day6Toggle.setTextOn(day6Label);
            TextViewBindingAdapter.setText(day6Toggle, day6Label);
            day7Toggle.setTextOff(day7Label);
            day7Toggle.setTextOn(day7Label);
            TextViewBindingAdapter.setText(day7Toggle, day7Label);
            day4Toggle.setTextOff(day4Label);
            day4Toggle.setTextOn(day4Label);
            TextViewBindingAdapter.setText(day4Toggle, day4Label);
            day2Toggle.setTextOff(day2Label);
            day2Toggle.setTextOn(day2Label);
            TextViewBindingAdapter.setText(day2Toggle, day2Label);
            day3Toggle.setTextOff(day3Label);
            day3Toggle.setTextOn(day3Label);
            TextViewBindingAdapter.setText(day3Toggle, day3Label);
            TextViewBindingAdapter.setText(cancelButton, cancelLabel);
            TextViewBindingAdapter.setText(validateButton, validateLabel);
            TextViewBindingAdapter.setText(appliedText, appliedLabel);
            TextViewBindingAdapter.setText(durationText, durationLabel);
            TextViewBindingAdapter.setText(startText, startLabel);
            TextViewBindingAdapter.setText(titleText, titleLabel);
        }
    }

    @Override
    public void setStrings(Map<String, String> strings) {
        // The map is stored before the bit is set, so the pass that sees bit 2 reads the new map.
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Id 107 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(107);
        requestRebind();
    }
}

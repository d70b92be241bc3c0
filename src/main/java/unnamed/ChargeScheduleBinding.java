/*
 * Binds wording text into a charge schedule layout built on TimePickerBinding. The constructor
 * gathers the layout's views into an array by slot, hands them to the superclass, links the four
 * stub proxies and requests a first bind. A new wording map from setValues sets a dirty bit and
 * requests a rebind. executeBindings then takes the bits, writes four strings to the views and
 * runs the bindings of any inflated stubs, with every access to mDirtyFlags under
 * synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.pickerview.daypicker.DayPickerView;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ChargeScheduleBinding extends TimePickerBinding {
    /**
     * Maps layout view ids to slots 5 to 16 of the bindings array. Slots 0 to 4 hold the root and
     * the four views whose tags the constructor clears.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    static {
        SPARSE_VIEW_IDS.put(R.id.dayPicker, 5);
        SPARSE_VIEW_IDS.put(com.instabug.all.R.id.separator, 6);
        SPARSE_VIEW_IDS.put(R.id.charge_schedule_scrollview, 7);
        SPARSE_VIEW_IDS.put(R.id.tv_charge_schedule_edit_end_24, 8);
        SPARSE_VIEW_IDS.put(R.id.charge_timer_picker_start, 9);
        SPARSE_VIEW_IDS.put(R.id.charge_timer_picker_end_24h, 10);
        SPARSE_VIEW_IDS.put(R.id.tv_charge_schedule_edit_end_am_pm, 11);
        SPARSE_VIEW_IDS.put(R.id.charge_timer_picker_end_am_pm, 12);
        SPARSE_VIEW_IDS.put(R.id.group_temp, 13);
        SPARSE_VIEW_IDS.put(R.id.less_buttons, 14);
        SPARSE_VIEW_IDS.put(R.id.tv_temperature, 15);
        SPARSE_VIEW_IDS.put(R.id.plus_button, 16);
    }

    /**
     * Bit 1 marks a new values map and bit 2 marks invalidateAll. The starting -1 sets every bit,
     * so hasPendingBindings is true until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ChargeScheduleBinding(View view, DataBindingComponent component) {
        // 17 is the array length, one slot for each index from 0 to 16.
        this(view, component, ViewDataBinding.mapBindings(component, view, 17, null, SPARSE_VIEW_IDS));
    }

    private ChargeScheduleBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Each cast index must match the slot given to that view, and the argument order must
        // match the TimePickerBinding constructor, or the cast throws or the wrong view is bound.
        super(component, view, (OneTextView) bindings[4], (OneButton) bindings[3],
                new ViewStubProxy((ViewStub) bindings[10]), new ViewStubProxy((ViewStub) bindings[12]),
                (TimePicker) bindings[9], (DayPickerView) bindings[5], (Group) bindings[13],
                (ImageView) bindings[14], (ImageView) bindings[16],
                new ViewStubProxy((ViewStub) bindings[8]), new ViewStubProxy((ViewStub) bindings[11]),
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[15]);
        // Clears the layout tags that mapBindings used to locate these views.
        titleView.setTag(null);
        actionButton.setTag(null);
        // Linking each proxy lets a binding inflated later from its ViewStub take this binding as
        // its container.
        startStub.setContainingBinding(this);
        endStub.setContainingBinding(this);
        ((ConstraintLayout) bindings[0]).setTag(null);
        firstStub.setContainingBinding(this);
        secondStub.setContainingBinding(this);
        label1.setTag(null);
        label2.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier bits with the full-rebind bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 107 is accepted, the same id that setValues reports through
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (107 == variableId) {
            setValues((Map<String, String>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setValues( Map<String, String> values) {
        this.valueMap = values;
        synchronized (this) {
            // OR keeps a pending invalidateAll bit; for example, flags of 2 become 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing under one lock means a change that arrives during this pass sets
            // fresh bits for a later pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String titleButton;
        final String actionVal;
        final String departureTimeString;
        final String temperatureString;

        final Map<String, String> map = this.valueMap;
        // Mask 3 covers both bits: after invalidateAll the flags are 2, and after setValues on a
        // clean binding they are 1. Either way the result is nonzero, so the texts are rebuilt.
        if ((flags & 3L) != 0) {
            titleButton = WordingUtils.getOrKey(map, "generic_validate");
            actionVal = WordingUtils.getOrKey(map, "generic_cancel");
            departureTimeString = WordingUtils.getOrKey(map, "program_schedule_departure_time");
            temperatureString = WordingUtils.getOrKey(map, "hvac_schedule_your_temperature");
        } else {
            departureTimeString = null;
            titleButton = null;
            actionVal = null;
            temperatureString = null;
        }
        if ((flags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, actionVal);
            TextViewBindingAdapter.setText(this.actionButton, titleButton);
            TextViewBindingAdapter.setText(this.label1, departureTimeString);
            TextViewBindingAdapter.setText(this.label2, temperatureString);
        }
        // A stub's binding stays null until the stub is inflated; the inflated ones run their
        // pending bindings in this same pass.
        final ViewDataBinding endTimePickerStubBinding = this.startStub.getBinding();
        if (null != endTimePickerStubBinding) {
            endTimePickerStubBinding.executePendingBindings();
        }
        final ViewDataBinding endAmPmPickerStubBinding = this.endStub.getBinding();
        if (null != endAmPmPickerStubBinding) {
            endAmPmPickerStubBinding.executePendingBindings();
        }
        final ViewDataBinding endTimeStubBinding = this.firstStub.getBinding();
        if (null != endTimeStubBinding) {
            endTimeStubBinding.executePendingBindings();
        }
        final ViewDataBinding endAmPmStubBinding = this.secondStub.getBinding();
        if (null != endAmPmStubBinding) {
            endAmPmStubBinding.executePendingBindings();
        }
    }
}

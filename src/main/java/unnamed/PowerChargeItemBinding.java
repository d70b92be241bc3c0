/*
 * Binds one PowerChargeUIModel to a filter item view. setItem stores the model, marks the binding
 * dirty and asks for a rebind. c then writes the power level's picture, its value text and the
 * selected state onto the views. dirtyFlags, guarded by synchronizing on the binding, is the state
 * shared by setItem, c, g and i.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelderio.maps.data.models.PowerChargeFilterEnum;
import com.pelderio.maps.ui.model.chargingspots.PowerChargeUIModel;

/**
 * Data binding of layout power_charge_item (root tagged "layout/power_charge_item_0", picture and
 * label tagged binding_1 and binding_2): one power level of the charging-spot filter, its picture,
 * its range and whether it is selected.
 */
public class PowerChargeItemBinding extends BaseDataBinding {
    public final AppCompatImageView imageView;
    public final TextView textView;
    public final LinearLayout rootLayout;
    /** Bit 0: item changed; bit 1: everything to rebind. */
    public long dirtyFlags = -1L;
    private PowerChargeUIModel item;

    public PowerChargeItemBinding(Object component, View root, AppCompatImageView imageView, TextView textView,
            LinearLayout rootLayout) {
        super(root, 0, component);
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }

    public PowerChargeUIModel getItem() {
        return item;
    }

    public void setItem(PowerChargeUIModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // A null item or a null power level leaves the picture and text as they were. The selected
        // state is still set to false for a null item.
        PowerChargeFilterEnum powerCharge = item == null ? null : item.getPowerCharge();
        if (powerCharge != null) {
            imageView.setImageResource(powerCharge.getDrawableImage());
            textView.setText(powerCharge.getValue());
        }
        rootLayout.setSelected(item != null && item.isSelected());
    }

    /**
     * Reports pending work while any flag bit is set. Because dirtyFlags starts at -1, a new
     * binding reports true until its first c.
     */
    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean s(int variableId, Object variable) {
        // The variable id is not checked: any PowerChargeUIModel becomes the item, and anything
        // else is refused with false.
        if (variable instanceof PowerChargeUIModel) {
            setItem((PowerChargeUIModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Data binding of one plug type cell in the charging spot filter. setItem stores the model, sets
 * bit 0 of dirtyFlags and requests a rebind. c() then clears the flags and copies the plug's icon,
 * name and selected state into the views. g() reports whether any flag is still set, i() marks
 * everything for rebinding, and s() routes a variable to setItem. Access to dirtyFlags is
 * synchronized, since the flags are read and written from both setters and the rebind pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.maps.data.models.PlugFilterEnum;
import com.pelderio.maps.ui.model.chargingspots.PlugUiModel;

/**
 * Data binding of layout cell_plug_filter (root tagged "layout/cell_plug_filter_0", picture and
 * label tagged binding_1 and binding_2): one plug type of the charging-spot filter, its picture,
 * its name and whether it is selected.
 */
public class CellPlugFilterBinding extends BaseDataBinding {
    public final AppCompatImageView imageView;
    public final TextView textView;
    public final ConstraintLayout rootLayout;
    /** Bit 0: item changed; bit 1: everything to rebind. */
    public long dirtyFlags = -1L;
    private PlugUiModel item;

    public CellPlugFilterBinding(Object component, View root, AppCompatImageView imageView, TextView textView,
            ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }

    public PlugUiModel getItem() {
        return item;
    }

    public void setItem(PlugUiModel item) {
        this.item = item;
        // Raising the flag before requestRebind means g() already reports pending work when the
        // rebind is scheduled.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void c() {
        synchronized (this) {
            // The flags are cleared before item is read. A setItem call that arrives during this
            // pass sets a flag again, so g() stays true and the new item is bound in a later pass.
            dirtyFlags = 0L;
        }
        PlugFilterEnum plugType = item == null ? null : item.getPlugType();
        // When there is no item or no plug type, the image and text are left as they were. In a
        // recycled cell they keep the previous plug's values.
        if (plugType != null) {
            imageView.setImageResource(plugType.getIcon());
            textView.setText(plugType.getNamePlug());
        }
        // A null item counts as not selected.
        rootLayout.setSelected(item != null && item.isSelected());
    }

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
        // Any PlugUiModel is accepted whatever variableId is. Any other variable returns false.
        if (variable instanceof PlugUiModel) {
            setItem((PlugUiModel) variable);
            return true;
        }
        return false;
    }
}

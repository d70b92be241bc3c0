/*
 * Binds the charging-spot availability switch to a filter model. setFilter stores the model, sets
 * dirty bit 1 and requests a rebind; c() then clears the dirty bits and checks the switch only
 * when the filter is present and available. The attribute map is only stored and returned and
 * takes no part in binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel;
import com.pelderio.myrui.widget.OneSwitch;

import java.util.Map;

/**
 * The binding of display_charging_spot_layout (the maps module mapper builds it; the charging-spot
 * filter includes it at slot 6): the switch that keeps only available charging spots, checked from
 * the filter's isAvailable. The filter also hands it the wording.
 */
public final class DisplayChargingSpotLayoutBinding extends BaseDataBinding {
    public final OneSwitch switchFilter;
    private ChargingSpotFilterUiModel filter;
    private Map<String, String> attributes;
    /**
     * Starts at -1 with every bit set, so a pass runs before any setter is called; i() replaces it
     * with 2.
     */
    private long dirtyFlags = -1L;

    public DisplayChargingSpotLayoutBinding(View view, DataBindingComponent component) {
        // Two slots: the root at 0 and the switch at 1.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private DisplayChargingSpotLayoutBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        this.switchFilter = (OneSwitch) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        switchFilter.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setFilter(ChargingSpotFilterUiModel filter) {
        this.filter = filter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public void c() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Any set bit leads to a rebind; a null filter leaves the switch unchecked.
        if (dirty != 0L) {
            switchFilter.setChecked(filter != null && filter.isAvailable());
        }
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
}

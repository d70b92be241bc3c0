/*
 * Binds a ConnectorDetailsUiModel to one price row. The constructor takes the views from the array
 * that mapBindings builds over the layout, and setConnectorDetails stores the model and requests a
 * rebind. c then writes the title, days, time and date texts. The price view is only exposed as
 * priceTV, and c never writes to it. dirtyFlags, read and reset under the binding's lock, decides
 * whether c has anything to do.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.maps.ui.model.chargingspots.ConnectorDetailsUiModel;

/**
 * The binding of price_details_item (a row of PriceDetailsAdapter; the maps module mapper builds it):
 * the connector details' title, days, time and date, bound from the model, and the price, which the
 * adapter styles itself.
 */
public final class PriceDetailsItemBinding extends BaseDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Maps the price view's id to slot 5 of the six-slot array passed to mapBindings, which
        // the constructor then reads as priceTV.
        VIEWS_WITH_IDS.put(R.id.price_tv, 5);
    }

    public final TextView titleText;
    public final TextView daysText;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView priceTV;
    private ConnectorDetailsUiModel connectorDetails;
    private long dirtyFlags = -1L;

    public PriceDetailsItemBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, VIEWS_WITH_IDS));
    }

    private PriceDetailsItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        this.titleText = (TextView) bindings[1];
        this.daysText = (TextView) bindings[2];
        this.timeText = (TextView) bindings[3];
        this.dateText = (TextView) bindings[4];
        this.priceTV = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        daysText.setTag(null);
        timeText.setTag(null);
        dateText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding before the constructor's
        // invalidateAll call.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setConnectorDetails(ConnectorDetailsUiModel connectorDetails) {
        this.connectorDetails = connectorDetails;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void c() {
        // The flags are copied and cleared in one locked step. A setConnectorDetails that runs
        // during this pass therefore sets a new bit for the next pass instead of having its bit
        // wiped here.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (dirty != 0L) {
            ConnectorDetailsUiModel details = connectorDetails;
            // A null model passes null for each of the four texts. For example, after
            // setConnectorDetails(null) the flags go from 0 to 1, and this pass sees 1 and sends
            // null to all four views.
            EditTextUtils.setTextIfChanged(titleText, details == null ? null : details.getTitle());
            EditTextUtils.setTextIfChanged(daysText, details == null ? null : details.getDays());
            EditTextUtils.setTextIfChanged(timeText, details == null ? null : details.getTime());
            EditTextUtils.setTextIfChanged(dateText, details == null ? null : details.getDate());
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
            // Sets the flags to 2 instead of OR-ing them; the value is still nonzero, so the next
            // c rewrites all four texts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}

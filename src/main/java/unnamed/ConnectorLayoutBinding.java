package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel;

import java.util.Map;

/**
 * The binding of connector_layout (the maps module mapper builds it; the charging-spot details sheet
 * includes it at slot 40 and ChargingSpotFragment reads it as headerView): the three connector
 * state tabs (available, unknown, reserved) and the connector list. The sheet hands it the charge
 * model and the wording.
 */
public final class ConnectorLayoutBinding extends BaseDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.title_text, 1);
        VIEWS_WITH_IDS.put(R.id.container_layout, 2);
        VIEWS_WITH_IDS.put(R.id.action_view, 3);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 4);
    }

    public final TextView titleText;
    public final LinearLayout containerLayout;
    public final TextView actionView;
    public final RecyclerView recyclerView;
    private ChargeUiModel chargeUi;
    private Map<String, String> extras;

    public ConnectorLayoutBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, VIEWS_WITH_IDS));
    }

    private ConnectorLayoutBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        this.titleText = (TextView) bindings[1];
        this.containerLayout = (LinearLayout) bindings[2];
        this.actionView = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    public ChargeUiModel getChargeUi() {
        return chargeUi;
    }

    public void setChargeUi(ChargeUiModel chargeUi) {
        this.chargeUi = chargeUi;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }
}

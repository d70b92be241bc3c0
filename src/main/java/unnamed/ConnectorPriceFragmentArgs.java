package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.pelderio.maps.ui.model.chargingspots.TariffUiModel;

/**
 * Arguments of the connector price screen: the tariff of the chosen connector (key "tarif", may be null).
 */
public final class ConnectorPriceFragmentArgs implements NavArgs {
    private final TariffUiModel tariff;

    private ConnectorPriceFragmentArgs(TariffUiModel tariff) {
        this.tariff = tariff;
    }

    public static ConnectorPriceFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ConnectorPriceFragmentArgs.class.getClassLoader());
        return new ConnectorPriceFragmentArgs(bundle.getParcelable("tarif"));
    }

    public TariffUiModel getTariff() {
        return tariff;
    }
}

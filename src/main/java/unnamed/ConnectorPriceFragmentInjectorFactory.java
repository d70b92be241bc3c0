/*
 * Dagger factory that creates the connector price fragment's subcomponent from the app and main
 * activity components it was constructed with.
 */
package unnamed;

import com.pelderio.maps.ui.features.chargingspots.price.ConnectorPriceFragment;

import dagger.android.AndroidInjector;

public final class ConnectorPriceFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final MainActivityComponent mainActivityComponent;

    public ConnectorPriceFragmentInjectorFactory(AppComponent2 appComponent, MainActivityComponent mainActivityComponent) {
        this.appComponent = appComponent;
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ConnectorPriceFragment) obj).getClass();
        // The cast line before this throws NullPointerException for null and ClassCastException
        // for other types. The fragment is not passed on: each call builds a new subcomponent from
        // the two stored components.
        return new ConnectorPriceFragmentSubcomponentImpl(appComponent, mainActivityComponent);
    }
}

/*
 * Field-injects a StartPairingProcessFragment from the app component. It sets the wording, builds
 * a Bluetooth checker and a location-permission checker from the component's context provider,
 * creates a new steps adapter and snackbar helper, and sets a view-model factory built by
 * buildViewModelMap.
 */
package unnamed;

import android.content.Context;

import com.pelderio.core.bluetooth.BluetoothChecker;
import com.pelderio.trusted.device.ui.settings.StartPairingProcessFragment;

import dagger.android.AndroidInjector;

public final class PairingFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public PairingFragmentInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if inject receives any other type, before any field
        // is set.
        StartPairingProcessFragment startPairingProcessFragment = (StartPairingProcessFragment) obj;

        AppComponent2 appComponent = this.component;
        startPairingProcessFragment.wording = appComponent.wording();
        Context context = appComponent.contextProvider.get();
        startPairingProcessFragment.bluetoothChecker = new BluetoothChecker(context);
        startPairingProcessFragment.geoPermissionChecker = new LocationPermissionChecker(appComponent.contextProvider.get());
        // The adapter and the snackbar helper are constructed on each injection, so no two
        // fragment instances share them.
        startPairingProcessFragment.associationStepsAdapter = new AssociationStepsAdapter();
        startPairingProcessFragment.snackBarHelper = new SnackBarHelper();
        startPairingProcessFragment.viewModelFactory = AppComponent2.buildViewModelMap(appComponent);
    }
}

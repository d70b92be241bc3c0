/*
 * Field-injects a RemoteCancelDialog by setting only its wording from the app component passed to
 * the constructor.
 */
package unnamed;

import com.accenture.bradeza.features.remoteservices.RemoteCancelDialog;

import dagger.android.AndroidInjector;

public final class RemoteServicesInjector implements AndroidInjector {
    public final AppComponent2 component;

    public RemoteServicesInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast comes first, so any other object fails with ClassCastException before the
        // component is read.
        RemoteCancelDialog remoteCancelDialog = (RemoteCancelDialog) obj;

        AppComponent2 appComponent = this.component;
        remoteCancelDialog.wording = appComponent.wording();
    }
}

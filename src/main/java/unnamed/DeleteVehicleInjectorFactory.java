/*
 * Dagger Android factory that builds a members injector for DeprecatedDeleteVehicleActivity from
 * the app component.
 */
package unnamed;

import com.accenture.bradeza.features.deletevehicle.DeprecatedDeleteVehicleActivity;

import dagger.android.AndroidInjector;

public final class DeleteVehicleInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DeleteVehicleInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The cast rejects any other type and getClass() rejects null; each call returns a new
     * injector.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((DeprecatedDeleteVehicleActivity) obj).getClass();
        return new DeprecatedDeleteVehicleActivityMembersInjector(this.appComponent);
    }
}

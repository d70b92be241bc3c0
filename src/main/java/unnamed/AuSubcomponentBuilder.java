/*
 * Dagger Android factory that builds the injector for a PassengerCountDialog from the stored app
 * component.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class AuSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public AuSubcomponentBuilder(final AppComponent2 appComponent, final ParentComponent parentComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        // Fails fast on a null or mistyped instance.
        ((PassengerCountDialog) instance).getClass();
        // The dialog is only type-checked and is not passed on; the subcomponent depends on the
        // app component alone.
        return new PassengerCountDialogSubcomponent(appComponent);
    }
}

/*
 * Dagger injector factory that builds a PncCancellationSubcomponent from the stored AppComponent
 * for each PncCancellationServicesFragment it is given.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationServicesFragment;

import dagger.android.AndroidInjector;

public final class PncCancellationInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PncCancellationInjectorFactory(AppComponent appComponent, ActivityModule activityModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((PncCancellationServicesFragment) instance).getClass();
        return new PncCancellationSubcomponent(this.component);
    }
}

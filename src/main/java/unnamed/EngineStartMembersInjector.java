/*
 * Dagger members injector that fills the wording, engine start helper and session fields of an
 * EngineStartStopConfirmationDialogFragment from the AppComponent2 it was built with.
 */
package unnamed;

import com.pelderio.enginestart.view.EngineStartStopConfirmationDialogFragment;

import dagger.android.AndroidInjector;

public final class EngineStartMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public EngineStartMembersInjector(AppComponent2 userComponent) {
        this.component = userComponent;
    }

    @Override
    public final void inject(Object obj) {
        EngineStartStopConfirmationDialogFragment engineStartStopConfirmationDialogFragment = (EngineStartStopConfirmationDialogFragment) obj;
        AppComponent2 appComponent = this.component;
        engineStartStopConfirmationDialogFragment.wording = appComponent.wording();
        // Helper and session come from providers, so whether each injection gets a new or shared
        // instance depends on how AppComponent2 scopes them.
        engineStartStopConfirmationDialogFragment.engineStartHelper = appComponent.engineStartHelperProvider.get();
        engineStartStopConfirmationDialogFragment.session = appComponent.sessionProvider2.get();
    }
}

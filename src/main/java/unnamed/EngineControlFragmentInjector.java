/*
 * Fills an engine-control fragment's fields from the application component and an activity module,
 * building small helpers fresh on each call.
 */
package unnamed;

import com.pelderio.enginestart.view.EngineControlFragment;
import com.pelderio.myrui.error.ErrorFeedbackInterpreter;

import dagger.android.AndroidInjector;

public final class EngineControlFragmentInjector implements AndroidInjector {
    public final AppComponent componentProvider;
    public final ActivityModule2 activityModule;

    public EngineControlFragmentInjector(AppComponent componentProvider, ActivityModule2 presenterProvider) {
        this.componentProvider = componentProvider;
        this.activityModule = presenterProvider;
    }

    @Override
    public final void inject(Object o) {
        // Any other object type fails here with a ClassCastException.
        EngineControlFragment instance = (EngineControlFragment) o;
        instance.wording = componentProvider.wording();
        instance.viewModelFactory = AppComponent.buildViewModelMap(componentProvider);
        instance.preferencesManager = componentProvider.sessionProvider2.get();
        // The intent factory takes the context held by the activity module's own application
        // component, not the one in componentProvider.
        instance.remoteServiceIntentProvider = new RemoteServiceIntentFactory(activityModule.appComponent.contextProvider.get());
        instance.engineStatusUXSettingsFactory = new EngineStartButtonMapper();
        // The error interpreter gets its own SnackBarHelper, separate from the one assigned to
        // snackBarHelper below.
        instance.errorFeedbackInterpreter = new ErrorFeedbackInterpreter(new SnackBarHelper(), componentProvider.wording());
        instance.snackBarHelper = new SnackBarHelper();
        instance.carListCache = componentProvider.carListCacheProvider.get();
    }
}

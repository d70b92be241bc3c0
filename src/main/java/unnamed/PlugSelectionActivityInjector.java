/*
 * Injects a plug-selection activity's dependencies from the app component: a view-model factory
 * built from the component's map, the wording, a fresh PlugDataSource and the session preferences.
 */
package unnamed;

import com.pelderio.maps.ui.features.smartrouteplanner.boarding.plugselection.PlugSelectionActivity;

import dagger.android.AndroidInjector;

public final class PlugSelectionActivityInjector implements AndroidInjector {

    public final AppComponent appComponent;

    public PlugSelectionActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws for any other object type.
        final PlugSelectionActivity activity = (PlugSelectionActivity) obj;
        activity.viewModelFactory = AppComponent.buildViewModelMap(this.appComponent);
        activity.wording = this.appComponent.wording();
        activity.srpUtils = new PlugDataSource();
        activity.prefs = this.appComponent.sessionProvider2.get();
    }
}

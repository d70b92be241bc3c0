/*
 * Injects an EngineStartPolicyDialogFragment with its wording, prefs and car list cache, each
 * taken from the AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class ActivityMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public ActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * The cast throws ClassCastException for any other type, and each call asks both providers
     * again.
     */
    @Override public void inject(Object instance) {
        EngineStartPolicyDialogFragment fragment = (EngineStartPolicyDialogFragment) instance;
        AppComponent component = this.component;
        fragment.wording = component.wording();
        fragment.prefs = component.sessionProvider2.get();
        fragment.carListCache = component.carListCacheProvider.get();
    }
}

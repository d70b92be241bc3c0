/*
 * Creates a DownloadedGuidesFragmentInjector over the shared AppComponent2 each time a
 * DownloadedGuidesFragment is passed to create.
 */
package unnamed;

import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.downloadedguides.DownloadedGuidesFragment;

import dagger.android.AndroidInjector;

public final class DownloadedGuidesInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public DownloadedGuidesInjectorFactory(AppComponent2 component, InteractiveGuideModule interactiveGuideModule) {
        this.component = component;
    }

    /**
     * Any object other than a DownloadedGuidesFragment fails the cast with ClassCastException
     * before an injector is built; each call returns a new injector over the same component.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        // rejects a null fragment
        ((DownloadedGuidesFragment) obj).getClass();
        return new DownloadedGuidesFragmentInjector(component);
    }
}

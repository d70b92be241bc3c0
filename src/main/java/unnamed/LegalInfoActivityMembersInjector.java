/*
 * Fills a LegalInfoActivity's fields from the component: the view-model factory, the wording, the
 * cguUrlProvider, and legalInfo taken from the component's base URL provider.
 */
package unnamed;

import com.accenture.bradeza.features.profilesettings.LegalInfoActivity;

import dagger.android.AndroidInjector;

public final class LegalInfoActivityMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public LegalInfoActivityMembersInjector(AppComponent2 component2) {
        this.component = component2;
    }

    @Override
    public final void inject(Object o) {
        // Any object that is not a LegalInfoActivity fails this cast.
        LegalInfoActivity instance = (LegalInfoActivity) o;
        instance.viewModelFactory = AppComponent2.buildViewModelMap(this.component);
        instance.wording = this.component.wording();
        instance.cguUrlProvider = AppComponent2.createCguUrlProvider(this.component);
        instance.legalInfo = this.component.baseUrlProvider.get();
    }
}

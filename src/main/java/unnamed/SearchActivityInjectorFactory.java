/*
 * Dagger-android factory that creates the members injector for a SearchActivity from the shared
 * AppComponent2.
 */
package unnamed;

import com.pelderio.common.features.search.SearchActivity;

import dagger.android.AndroidInjector;

public final class SearchActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public SearchActivityInjectorFactory(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((SearchActivity) obj).getClass();
        // The instance is only cast and used in getClass, so a null argument or a wrong type
        // throws before the injector is built. The injector itself is built from the component
        // alone.
        return new SearchActivityMembersInjector(this.component);
    }
}

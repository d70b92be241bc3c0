/*
 * Member injector that sets a WordingHolder's wording from the stored component on each inject.
 * Other instance types fail with ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class WordingHolderInjector implements AndroidInjector {
    public final AppComponent2 component;

    public WordingHolderInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((WordingHolder) obj).wording = this.component.wording();
    }
}

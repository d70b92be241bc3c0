/*
 * Sets one field: inject casts its argument to WordingConsumer, failing with ClassCastException
 * otherwise, and assigns wording from the component.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class WordingConsumerInjector implements AndroidInjector {
    public final AppComponent component;

    public WordingConsumerInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((WordingConsumer) obj).wording = this.component.wording();
    }
}

/*
 * Members injector that fills a dialog fragment's wording field from the app component.
 */
package unnamed;

import com.pelderio.myrui.svt.SvtKamereonDialogFragment;

import dagger.android.AndroidInjector;

public final class SvtKamereonMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public SvtKamereonMembersInjector(AppComponent2 component) {
        super();
        this.component = component;
    }

    /**
     * The cast throws ClassCastException when the instance is another type; only the wording field
     * is set.
     */
    @Override  // dagger.android.AndroidInjector
    public final void inject(Object instance) {
        ((SvtKamereonDialogFragment)instance).wording = this.component.getWording();
    }
}

/*
 * Dagger factory that returns a new AppInjectorComponent over the held AppComponent2 for each
 * AgendaActivity.
 */
package unnamed;

import com.pelderio.maintenance.ui.AgendaActivity;

import dagger.android.AndroidInjector;

public final class AgendaActivityInjectorFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object instance) {
        ((AgendaActivity) instance).getClass();
        return new AppInjectorComponent(this.component);
    }

    public final AppComponent2 component;

    public AgendaActivityInjectorFactory(AppComponent2 component) {
        this.component = component;
    }
}

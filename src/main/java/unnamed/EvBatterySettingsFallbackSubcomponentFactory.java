/*
 * Creates injectors for the fallback battery settings fragment. The constructor keeps only the
 * ActivityViewModelInjector2 and ignores the AppComponent2; create dereferences the fragment so a
 * null one throws, then wraps the stored injector in a new FallbackInjector on every call.
 */
package unnamed;

import com.pelderio.ev.ui.features.batterysettings.fallback.EvBatterySettingsFallbackFragment;

import dagger.android.AndroidInjector;

public final class EvBatterySettingsFallbackSubcomponentFactory
        implements AndroidInjector.Factory<EvBatterySettingsFallbackFragment> {

    public final ActivityViewModelInjector2 component;

    public EvBatterySettingsFallbackSubcomponentFactory(
            AppComponent2 component,
            ActivityViewModelInjector2 injector
    ) {
        this.component = injector;
    }

    @Override
    public final AndroidInjector create(EvBatterySettingsFallbackFragment instance) {
        ((EvBatterySettingsFallbackFragment) instance).getClass();
        return new FallbackInjector(this.component);
    }
}

/*
 * Dagger factory that creates an activity injector for an EvActivity from the shared app
 * component.
 */
package unnamed;

import com.pelderio.ev.ui.features.EvActivity;

import dagger.android.AndroidInjector;

public final class EvActivitySubcomponentBuilder implements AndroidInjector.Factory
{
    public final AppComponent2 appComponent;

    public EvActivitySubcomponentBuilder(AppComponent2 appComponent)
    {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance)
    {
        // rejects a null activity
        ((EvActivity) instance).getClass();
        // A new injector is built on each call, and the activity itself is not passed to it.
        return new ActivityInjectorComponent(appComponent);
    }
}

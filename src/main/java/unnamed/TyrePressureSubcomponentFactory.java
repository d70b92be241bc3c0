/*
 * Creates an injector for a TyrePressureFragment from the held AppComponent. create casts its
 * argument, so any other type fails with ClassCastException and null fails with
 * NullPointerException through getClass. Otherwise it returns a new TyrePressureFragmentInjector
 * each time.
 */
package unnamed;

import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureFragment;

import dagger.android.AndroidInjector;

public final class TyrePressureSubcomponentFactory
    implements AndroidInjector.Factory
{

    public final AppComponent component;

    /**
     * The ActivityInjector4 argument is not kept.
     */
    public TyrePressureSubcomponentFactory(AppComponent appcomponent, ActivityInjector4 activityinjector4)
    {
        component = appcomponent;
    }

    @Override
    public final AndroidInjector create(Object obj)
    {
        ((TyrePressureFragment)obj).getClass();
        return new TyrePressureFragmentInjector(component);
    }
}

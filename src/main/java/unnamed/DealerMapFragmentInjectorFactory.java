/*
 * Dagger factory that builds the dealer map fragment injector from the parent component and
 * dispatching subcomponent given at construction.
 */
package unnamed;

import com.pelderio.common.features.pickdealer.DealerMapFragment;

import dagger.android.AndroidInjector;

public final class DealerMapFragmentInjectorFactory
    implements AndroidInjector.Factory
{

    public final AppComponent2 parentComponent;
    public final DispatchingInjectorComponent subcomponentBuilder;

    @Override
    public final AndroidInjector create(Object obj)
    {
        ((DealerMapFragment)obj).getClass();
        return new DealerMapFragmentInjector2(parentComponent, subcomponentBuilder);
    }

    public DealerMapFragmentInjectorFactory(AppComponent2 parent_injector, DispatchingInjectorComponent dispatchinginjectorcomponent)
    {
        parentComponent = parent_injector;
        subcomponentBuilder = dispatchinginjectorcomponent;
    }
}

/*
 * Dagger Android factory that builds a ChargingSubcomponent from the stored app component and main
 * activity component for a ConsentFragment.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class ChargingSubcomponentBuilder implements AndroidInjector.Factory {


    public final AppComponent2 component;
    public final MainActivityComponent module;

    public ChargingSubcomponentBuilder(AppComponent2 component, MainActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ConsentFragment) instance).getClass();
        // The cast on the line above makes a wrong instance type fail with ClassCastException and
        // a null fail with NullPointerException; the instance itself is not passed on.
        return new ChargingSubcomponent(this.component, this.module);
    }
}

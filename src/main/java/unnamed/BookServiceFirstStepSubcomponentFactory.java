/*
 * Dagger factory that creates the injector subcomponent for BookServiceFirstStepFragment from the
 * app component and the dispatching injector component.
 */
package unnamed;

import com.bradeza.bookservice.ui.features.landingpage.BookServiceFirstStepFragment;

import dagger.android.AndroidInjector;

public final class BookServiceFirstStepSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final DispatchingInjectorComponent module;

    public BookServiceFirstStepSubcomponentFactory(AppComponent appComponent, DispatchingInjectorComponent dispatchingInjectorComponent) {
        this.component = appComponent;
        this.module = dispatchingInjectorComponent;
    }

    @Override
    public final AndroidInjector create(Object builder) {
        ((BookServiceFirstStepFragment) builder).getClass();
        // The cast on the line above throws if the argument is not a BookServiceFirstStepFragment;
        // the instance itself is not passed to the subcomponent.
        return new BookServiceFirstStepSubcomponentImpl(this.component, this.module);
    }
}

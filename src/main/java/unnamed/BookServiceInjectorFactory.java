/*
 * Builds the injector for a BookServiceActivity by pairing a fresh BookServiceModule with the
 * shared AppComponent2 inside a DispatchingInjectorComponent.
 */
package unnamed;

import com.bradeza.bookservice.ui.BookServiceActivity;

import dagger.android.AndroidInjector;

public final class BookServiceInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public BookServiceInjectorFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((BookServiceActivity) instance).getClass();
        BookServiceModule module = new BookServiceModule();
        AppComponent2 component = this.component;
        return new DispatchingInjectorComponent(component, module);
    }
}

/*
 * Provider whose get returns a new PickFavoriteDealerSubcomponentFactory built from the
 * component's self field each time it is called.
 */
package unnamed;

public final class PickFavoriteDealerSubcomponentFactoryProvider implements Provider4<Object> {
    public final AppComponent component;

    public PickFavoriteDealerSubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new PickFavoriteDealerSubcomponentFactory(this.component.self);
    }
}

/*
 * Creates a fresh MainActivitySubcomponent on each get() call, from the component's appComponent
 * and selfReference fields.
 */
package unnamed;

public final class PairProvider3 implements Provider4<Object> {
    public final MainActivityComponent component;

    public PairProvider3(MainActivityComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.component;
        return new MainActivitySubcomponent(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}

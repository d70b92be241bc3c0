/*
 * Each get() builds a new InjectorFactory from the holder's appComponent and selfReference, with
 * no caching between calls.
 */
package unnamed;

public final class ProviderFactory15 implements Provider4<Object> {
    public final MainActivityComponent holder;

    public ProviderFactory15(MainActivityComponent holder) {
        this.holder = holder;
    }

    @Override // unnamed.Provider4
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.holder;
        return new InjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}

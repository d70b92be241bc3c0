/*
 * Each get() creates a new MyAccountInjectorFactory from the holder's appComponent and
 * selfReference. Nothing is cached, so every call returns a separate instance.
 */
package unnamed;

public final class DataProviderFactory implements Provider4<Object> {
    public final MainActivityComponent holder;

    public DataProviderFactory(MainActivityComponent holder) {
        this.holder = holder;
    }

    @Override // unnamed.Provider4
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.holder;
        return new MyAccountInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}

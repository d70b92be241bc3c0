package unnamed;

public final class ChargeHistoryInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public ChargeHistoryInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // Builds a new factory on each call from the component.
        return new ChargeHistoryInjectorFactory(this.appComponent);
    }
}

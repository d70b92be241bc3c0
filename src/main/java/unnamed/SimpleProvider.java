package unnamed;

public final class SimpleProvider implements javax.inject.Provider<Object> {

    /** Holder class for a lazy singleton instance. */
    public static final class InstanceHolder {
        public static final SimpleProvider INSTANCE = new SimpleProvider();
    }

    @Override
    public final Object get() {
        return new DialogUiModelMapper();
    }

}

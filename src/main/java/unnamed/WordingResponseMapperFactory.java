package unnamed;

/**
 * Provider that returns a new WordingResponseMapper on every get. InstanceHolder holds the shared
 * factory, created when that nested class is first initialized.
 */
public final class WordingResponseMapperFactory implements javax.inject.Provider<Object> {

    @Override
    public Object get() {
        return new WordingResponseMapper();
    }

    public static final class InstanceHolder {

        public static final WordingResponseMapperFactory INSTANCE = new WordingResponseMapperFactory();

    }

}

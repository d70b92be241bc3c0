/*
 * Each get call returns a new SearchSessionHelper, while the holder keeps one shared factory.
 */
package unnamed;

public final class NewInstanceFactory implements aa4 {

    public static final class SingletonHolder {
        public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();
    }

    @Override
    public final Object get() {
        return new SearchSessionHelper();
    }
}

/*
 * Provider whose get builds a new InteractiveGuideUiMapper on every call, with one shared provider
 * kept in SingletonHolder.
 */
package unnamed;

public final class Cb6Provider implements Provider2 {
    @Override
    public final Object get() {
        return new InteractiveGuideUiMapper();
    }

    public static final class SingletonHolder {
        public static final Cb6Provider instance = new Cb6Provider();
    }
}

/*
 * Provider whose get builds a new PostEvSettingsMapper on every call. The holder's INSTANCE offers
 * one shared factory.
 */
package unnamed;

final public class StubFactory implements Provider2 {

    @Override
    public Object get() {
        return new PostEvSettingsMapper();
    }

    static public final class SingletonHolder {
        static public final StubFactory INSTANCE = new StubFactory();
    }

}

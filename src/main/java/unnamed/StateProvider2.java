/*
 * Provider whose get builds a new VehicleAlertMapper on every call; SingletonHolder lazily creates
 * the one shared provider.
 */
package unnamed;

public final class StateProvider2 implements Provider2 {

    public static final class SingletonHolder {
        public static final StateProvider2 INSTANCE = new StateProvider2();
    }

    @Override
    public final Object get() {
        return new VehicleAlertMapper();
    }

}

/*
 * Returns a new RemoteSchemaMapper on every get; Holder creates one shared provider the first time
 * it is accessed.
 */
package unnamed;

public final class InstanceProvider4 implements Provider2 {
    @Override
    public Object get() {
        return new RemoteSchemaMapper();
    }

    public static final class Holder {
        public static final InstanceProvider4 INSTANCE = new InstanceProvider4();
    }
}

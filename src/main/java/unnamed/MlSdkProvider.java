/*
 * Provider whose get call asks the held factory for an object keyed "FIREBASE_ML_SDK", with JSON
 * encoding and the shared injection instance.
 */
package unnamed;

public final class MlSdkProvider implements Provider5 {
    public final MlFactory factory;

    public MlSdkProvider(MlFactoryHolder holder) { this.factory = holder; }

    @Override
    public final Object get() {
        return this.factory.create("FIREBASE_ML_SDK", new Encoding("json"), Injection.INSTANCE);
    }
}

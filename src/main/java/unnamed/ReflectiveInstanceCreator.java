/*
 * Supplies new instances of one fixed class through InstanceAllocator. Any failure is wrapped in a
 * RuntimeException whose message names the class and suggests ways to make it constructible.
 */
package unnamed;

public final class ReflectiveInstanceCreator implements ValueSupplier<Object> {
    public final Class<?> type;

    public ReflectiveInstanceCreator(Class<?> cls) {
        this.type = cls;
    }

    @Override
    public final Object get() {
        Class cls = (Class) this.type;
        try {
            return InstanceAllocator.INSTANCE.newInstance(cls);

        } catch (Exception exception) {

            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", exception);
        }
    }
}

package unnamed;

public final class ExtensionRegistryHolder {
    // Null when protobuf's ExtensionRegistry is not on the classpath.
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        Class<?> cls;
        try {
            // Resolved once at class load, so the result holds for the whole process; callers must
            // handle null.
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        EXTENSION_REGISTRY_CLASS = cls;
    }
}

/*
 * Exposes one shared com.google.protobuf.l instance and an extension schema that is created by
 * reflection once, when the class loads.
 */
package unnamed;

public final class ProtobufExtensions {

    public static final com.google.protobuf.l EMPTY_REGISTRY = new com.google.protobuf.l();
    public static final com.google.protobuf.k<?> EXTENSION_SCHEMA;

    // Stays null when the full protobuf runtime is not on the classpath.
    static {
        com.google.protobuf.k<?> extensionSchema = null;
        // Any Exception from the class lookup, the constructor call or the cast is caught.
        // extensionSchema then stays null and class initialization does not fail.
        try {
            Class<?> extensionDescriptor =
                    Class.forName("com.google.protobuf.ExtensionSchemaFull");
            extensionSchema =
                    (com.google.protobuf.k<?>) extensionDescriptor.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }

        // The final field is assigned once, after the try, so it is set on every path.
        EXTENSION_SCHEMA = extensionSchema;
    }
}

/*
 * When the class loads, it tries to construct the named protobuf schema factory by reflection and
 * ignores any failure, then builds a plain SchemaFactory; SCHEMA_VERSION stays 0.
 */
package unnamed;

public final class ProtoSchemaLoader {
    public static final int SCHEMA_VERSION;

    static {
        SCHEMA_VERSION = 0;
        try {
            SchemaFactory schemaFactory = (SchemaFactory) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor()
                    .newInstance();
        } catch (Exception e) {}
        new SchemaFactory();
    }
}

/*
 * Prepares schema support once, at class initialization. The full new-instance schema is loaded by
 * reflection and may be null, so readers of fullSchema must handle null.
 */
package unnamed;

public final class ProtobufSchemas2 {
    public static final SchemaInstantiator fullSchema;
    public static final androidx.datastore.preferences.protobuf.b0 schemaFactory;

    static {
        SchemaInstantiator schemaInstantiator;
        try {
            Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull");
            schemaInstantiator = (SchemaInstantiator) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            schemaInstantiator = null;
        }
        fullSchema = schemaInstantiator;
        schemaFactory = new androidx.datastore.preferences.protobuf.b0();
    }
}

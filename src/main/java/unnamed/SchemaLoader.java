package unnamed;

public final class SchemaLoader {
    public static final MapSchema fullSchema;
    public static final LiteSchema liteSchema;

    static {
        MapSchema schema = null;
        try {
            // Loaded by name so this class still loads without the full protobuf runtime. Callers
            // must handle a null fullSchema.
            schema = (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full schema is optional; it stays null when unavailable.
        }
        fullSchema = schema;
        liteSchema = new LiteSchema();
    }
}

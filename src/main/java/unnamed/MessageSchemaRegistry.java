/*
 * Process-wide cache from message class to protobuf schema, with each schema built on first
 * request. The build first checks the class type. It then reads the class's message info and picks
 * one of two schema builders. A message set gets a z0 schema. Other messages get an x0.l schema
 * whose accessors depend on whether the class is assignable to v0 and on the declared syntax. A
 * ConcurrentHashMap holds results, and putIfAbsent makes concurrent first callers end up with one
 * shared schema.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final SchemaProvider schemaProvider = new SchemaProvider();

    public MessageSchemaRegistry() {
    }

    /**
     * Null class types are rejected up front with the name messageType. A cache hit returns at
     * once, and a miss builds, stores and returns a schema.
     */
    public final <T> ProtoSchema<T> getSchema(Class<T> cls) {
        Charset charset = ProtoCharsets.UTF_8;
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap schemaCache = this.schemaCache;
        ProtoSchema schema = (ProtoSchema) schemaCache.get(cls);
        if (schema == null) {
            SchemaProvider schemaProvider = this.schemaProvider;
            // Classes not assignable to v0 must extend generatedMessageClass. When that class is
            // not loaded (null), the check is skipped.
            if (!com.google.android.gms.internal.measurement.v0.class.isAssignableFrom(cls)) {
                Class cls2 = RuntimeRegistries.generatedMessageClass;
                if (cls2 != null && !cls2.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageInfo3 info = schemaProvider.messageInfoFactory.messageInfoFor(cls);
            // Message sets are built from the unknown-field schema, the extension schema and the
            // default instance, without field accessors. The lite or full variant is chosen by the
            // v0 check.
            if (info.isMessageSet()) {
                if (com.google.android.gms.internal.measurement.v0.class.isAssignableFrom(cls)) {
                    com.google.android.gms.internal.measurement.a1 unknownFieldSchema = RuntimeRegistries.liteUnknownFieldSchema;
                    com.google.android.gms.internal.measurement.u0 extensionSchema = ExtensionSchemas.lite;
                    ProtoMessage defaultInstance = info.getDefaultInstance();
                    schema = new com.google.android.gms.internal.measurement.z0<>(unknownFieldSchema, extensionSchema, defaultInstance);
                } else {
                    ListHelper fullUnknownFields = RuntimeRegistries.fullUnknownFieldSchema;
                    FullExtensionSchema fullExtensions = ExtensionSchemas.full;
                    // If the full extension schema is missing, the runtime cannot build this
                    // schema, so the call fails with IllegalStateException.
                    if (fullExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    ProtoMessage defaultInstance = info.getDefaultInstance();
                    schema = new com.google.android.gms.internal.measurement.z0<>(fullUnknownFields, fullExtensions, defaultInstance);
                }
            } else if (com.google.android.gms.internal.measurement.v0.class.isAssignableFrom(cls)) {
                // PROTO3 messages are built with a null extension schema. Every other syntax gets
                // the lite extension schema.
                switch (info.getSyntax()) {
                    case PROTO3:
                        schema = com.google.android.gms.internal.measurement.x0.l(info, FieldAccessors.lite, MemoryAccessor.lite, RuntimeRegistries.liteUnknownFieldSchema, null, SchemaLoader.lite);
                        break;
                    default:
                        schema = com.google.android.gms.internal.measurement.x0.l(info, FieldAccessors.lite, MemoryAccessor.lite, RuntimeRegistries.liteUnknownFieldSchema, ExtensionSchemas.lite, SchemaLoader.lite);
                        break;
                }
            } else {
                switch (info.getSyntax()) {
                    case PROTO3:
                        // On the full path, PROTO3 again gets no extension schema, so the full
                        // extension schema is only required for other syntaxes.
                        schema = com.google.android.gms.internal.measurement.x0.l(info, FieldAccessors.full, MemoryAccessor.full, RuntimeRegistries.fullUnknownFieldSchema, null, SchemaLoader.full);
                        break;
                    default: {
                        FieldAccessor fieldAccessor = FieldAccessors.full;
                        MapEntry2 memoryAccessor = MemoryAccessor.full;
                        ListHelper fullUnknownFields = RuntimeRegistries.fullUnknownFieldSchema;
                        FullExtensionSchema fullExtensions = ExtensionSchemas.full;
                        if (fullExtensions == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                        schema = com.google.android.gms.internal.measurement.x0.l(info, fieldAccessor, memoryAccessor, fullUnknownFields, fullExtensions, SchemaLoader.full);
                        break;
                    }
                }
            }
            // Two threads may both build a schema on a miss. putIfAbsent keeps the first stored,
            // and the loser returns that one instead of its own.
            ProtoSchema existing = (ProtoSchema) schemaCache.putIfAbsent(cls, schema);
            if (existing != null) {
                schema = existing;
            }
        }
        return schema;
    }
}

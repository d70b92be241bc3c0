/*
 * Creates two schema instances once at class load. fullSchema comes from reflection, and
 * liteSchema is always constructed directly.
 */
package unnamed;

public final class ProtobufSchemas {
    
    public static final fs7 fullSchema;
    
    public static final hs7 liteSchema;
    
    static {
        fs7 messageFactory;
        
        // stays null when the class cannot be loaded
        try {
            messageFactory = (fs7) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0])
            .newInstance(new Object[0]);
        } catch (Exception unused) {
            messageFactory = null;
        }
        fullSchema = messageFactory;
        liteSchema = new hs7();
    }
}

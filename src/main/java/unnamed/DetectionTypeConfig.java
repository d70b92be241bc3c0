/*
 * Singleton encoder for DetectionInfo values. When the class loads, its static block creates a
 * field spec builder named "detectionType", sets a BytecodeBuffer's type to 1 and passes both to
 * JoinHelper.attach.
 */
package unnamed;

public final class DetectionTypeConfig implements TypeEncoder {
    public static final DetectionTypeConfig the = new DetectionTypeConfig();

    static {
        FieldSpec.Builder builder = new FieldSpec.Builder("detectionType");
        BytecodeBuffer buffer = new BytecodeBuffer(0, 0);
        buffer.type = 1;
        JoinHelper.attach(buffer, builder);
    }

    @Override
    public final void configure(Object obj, Object obj2) {
        DetectionInfo detectionInfo = (DetectionInfo) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        throw null;
    }
}

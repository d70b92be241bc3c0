/*
 * Encoder for DurationEvent, shared through INSTANCE. Loading the class runs the static block,
 * which chains the two field descriptors through HashUtils.chain and JoinHelper.complete.
 */
package unnamed;

public final class DurationEventEncoder implements TypeEncoder {
    public static final DurationEventEncoder INSTANCE = new DurationEventEncoder();

    // Field descriptors: errorCode with tag 1, durationMs with tag 2.
    static {
        Descriptors.FieldDescriptor errorCode = new Descriptors.FieldDescriptor("errorCode");
        // Each descriptor gets its own buffer, and its tag is set before the chaining call uses
        // it.
        BytecodeBuffer bytecodeBuffer = new BytecodeBuffer(0, 0);
        bytecodeBuffer.tag = 1;
        Descriptors.FieldDescriptor durationMs = HashUtils.chain(bytecodeBuffer, errorCode, "durationMs");
        BytecodeBuffer bytecodeBuffer2 = new BytecodeBuffer(0, 0);
        bytecodeBuffer2.tag = 2;
        JoinHelper.complete(bytecodeBuffer2, durationMs);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        DurationEvent durationEvent = (DurationEvent) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        throw null;
    }
}

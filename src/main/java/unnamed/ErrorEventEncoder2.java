/*
 * Declares the field layout of an encoder for error events in a static block. Each tagged-field
 * helper takes the builder returned by the previous step, so errorCode gets tag 1, durationMs tag
 * 2, and the chain is finished with tag 3. That order is fixed when the class loads.
 */
package unnamed;

public final class ErrorEventEncoder2 implements TypeEncoder {
    /**
     * A single shared encoder; it has no per-instance state.
     */
    public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

    static {
        EncoderField.Builder fieldBuilder = new EncoderField.Builder("options");
        BytecodeBuffer bytecodeBuffer = new BytecodeBuffer(0, 0);
        bytecodeBuffer.tag = 1;
        EncoderField.Builder errorCodeField = HashUtils.withTaggedField(bytecodeBuffer, fieldBuilder, "errorCode");
        BytecodeBuffer bytecodeBuffer2 = new BytecodeBuffer(0, 0);
        bytecodeBuffer2.tag = 2;
        EncoderField.Builder durationField = HashUtils.withTaggedField(bytecodeBuffer2, errorCodeField, "durationMs");
        BytecodeBuffer bytecodeBuffer3 = new BytecodeBuffer(0, 0);
        bytecodeBuffer3.tag = 3;
        JoinHelper.finishTaggedField(bytecodeBuffer3, durationField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ErrorEventData event = (ErrorEventData) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        throw null;
    }
}

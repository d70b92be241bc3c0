/*
 * Singleton TypeEncoder for ErrorEventRecord values written to a FieldWriter. Its static
 * initializer builds a chain of field descriptors named options, eventType and errorCode, pairing
 * each step with a new BytecodeBuffer tagged 1, 2 and 3 in that order.
 */
package unnamed;

public final class ErrorEventEncoder3 implements TypeEncoder {
    public static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();

    static {
        FieldDescriptor.Builder descriptor = new FieldDescriptor.Builder("options");
        BytecodeBuffer bytecodeBuffer = new BytecodeBuffer(0, 0);
        bytecodeBuffer.tag = 1;
        // chainField takes the tagged buffer and the previous builder and returns the builder for
        // the next name.
        FieldDescriptor.Builder eventType = HashUtils.chainField(bytecodeBuffer, descriptor, "eventType");
        BytecodeBuffer bytecodeBuffer2 = new BytecodeBuffer(0, 0);
        bytecodeBuffer2.tag = 2;
        FieldDescriptor.Builder errorCode = HashUtils.chainField(bytecodeBuffer2, eventType, "errorCode");
        BytecodeBuffer bytecodeBuffer3 = new BytecodeBuffer(0, 0);
        bytecodeBuffer3.tag = 3;
        JoinHelper.finishField(bytecodeBuffer3, errorCode);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ErrorEventRecord record = (ErrorEventRecord) obj;
        FieldWriter writer = (FieldWriter) obj2;
        throw null;
    }
}

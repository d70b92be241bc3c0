/*
 * Encoder singleton whose static block chains field descriptors: "language", then a buffer tagged
 * 1 leading to "inferenceCommonLogEvent", then a buffer tagged 2 that finishes the chain.
 */
package unnamed;

public final class InferenceLogEventConfig implements TypeEncoder {
    public static final InferenceLogEventConfig INSTANCE = new InferenceLogEventConfig();

    @Override
    public final void encode(Object obj, Object obj2) {
        // The arguments are cast to InferenceLogEvent and FieldWriter, so other types throw
        // ClassCastException.
        InferenceLogEvent request = (InferenceLogEvent) obj;
        FieldWriter keyValWriter = (FieldWriter) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = new FieldDescriptor.Builder("language");
        BytecodeBuffer bytecodeBuffer = new BytecodeBuffer(0, 0);
        bytecodeBuffer.tag = 1;
        FieldDescriptor.Builder nextBuilder = DescriptorSteps.buildNext(bytecodeBuffer, builder, "inferenceCommonLogEvent");
        BytecodeBuffer bytecodeBuffer2 = new BytecodeBuffer(0, 0);
        bytecodeBuffer2.tag = 2;
        JoinHelper.finish(bytecodeBuffer2, nextBuilder);
    }
}

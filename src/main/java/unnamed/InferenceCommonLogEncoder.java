/*
 * Encoder registered as a single INSTANCE for inference log records. Its static block declares the
 * fields in order: inferenceCommonLogEvent, options, modelInitializationMs, confidenceThreshold
 * and imageInfo. encode casts the event to InferenceRequest and the writer to FieldWriter, so any
 * other type fails with ClassCastException.
 */
package unnamed;

public final class InferenceCommonLogEncoder implements FeatureRecordWriter {
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    static {
        // Each step pairs a fresh BytecodeBuffer, numbered 1 to 5 in order, with the previous
        // step's result and the next name. The final result goes to JoinHelper.register.
        uc4.a_2 inferenceCommonLogEventField = new uc4.a_2("inferenceCommonLogEvent");
        BytecodeBuffer bytecodeBuffer1 = new BytecodeBuffer(0, 0);
        bytecodeBuffer1.id = 1;
        uc4.a_2 optionsField = EncoderHelpers.assertNotNull(bytecodeBuffer1, inferenceCommonLogEventField, "options");
        BytecodeBuffer bytecodeBuffer2 = new BytecodeBuffer(0, 0);
        bytecodeBuffer2.id = 2;
        uc4.a_2 modelInitializationMsField = EncoderHelpers.assertNotNull(bytecodeBuffer2, optionsField, "modelInitializationMs");
        BytecodeBuffer bytecodeBuffer3 = new BytecodeBuffer(0, 0);
        bytecodeBuffer3.id = 3;
        uc4.a_2 confidenceThresholdField = EncoderHelpers.assertNotNull(bytecodeBuffer3, modelInitializationMsField, "confidenceThreshold");
        BytecodeBuffer bytecodeBuffer4 = new BytecodeBuffer(0, 0);
        bytecodeBuffer4.id = 4;
        uc4.a_2 imageInfoField = EncoderHelpers.assertNotNull(bytecodeBuffer4, confidenceThresholdField, "imageInfo");
        BytecodeBuffer bytecodeBuffer5 = new BytecodeBuffer(0, 0);
        bytecodeBuffer5.id = 5;
        JoinHelper.register(bytecodeBuffer5, imageInfoField);
    }

    public InferenceCommonLogEncoder() {
    }

    @Override
    public final void encode(Object event, Object fieldWriter) {
        InferenceRequest request = (InferenceRequest) event;
        FieldWriter writer = (FieldWriter) fieldWriter;
        throw null;
    }
}

/*
 * Encoder registered as a single INSTANCE whose static block declares the record's fields in
 * order: errorCode, isColdCall, imageInfo and detectorOptions. encode casts the event to
 * UnusableObject and the writer to FieldWriter.
 */
package unnamed;

public final class ImageDetectorEncoder implements FeatureRecordWriter {
    public static final ImageDetectorEncoder INSTANCE = new ImageDetectorEncoder();

    static {
        // Each step pairs a fresh BytecodeBuffer, numbered 1 to 4 in order, with the previous
        // step's result and the next field name. The last result is handed to JoinHelper.register.
        uc4.a_2 errorCodeField = new uc4.a_2("errorCode");
        BytecodeBuffer bytecodeBuffer1 = new BytecodeBuffer(0, 0);
        bytecodeBuffer1.id = 1;
        uc4.a_2 isColdCallField = EncoderHelpers.assertNotNull(bytecodeBuffer1, errorCodeField, "isColdCall");
        BytecodeBuffer bytecodeBuffer2 = new BytecodeBuffer(0, 0);
        bytecodeBuffer2.id = 2;
        uc4.a_2 imageInfoField = EncoderHelpers.assertNotNull(bytecodeBuffer2, isColdCallField, "imageInfo");
        BytecodeBuffer bytecodeBuffer3 = new BytecodeBuffer(0, 0);
        bytecodeBuffer3.id = 3;
        uc4.a_2 detectorOptionsField = EncoderHelpers.assertNotNull(bytecodeBuffer3, imageInfoField, "detectorOptions");
        BytecodeBuffer bytecodeBuffer4 = new BytecodeBuffer(0, 0);
        bytecodeBuffer4.id = 4;
        JoinHelper.register(bytecodeBuffer4, detectorOptionsField);
    }

    public ImageDetectorEncoder() {
    }

    @Override
    public final void encode(Object event, Object fieldWriter) {
        UnusableObject value = (UnusableObject) event;
        FieldWriter writer = (FieldWriter) fieldWriter;
        throw null;
    }
}

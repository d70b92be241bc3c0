/*
 * Encoder for detector log events, shared through INSTANCE, whose static setup builds descriptors
 * for the fields detectorOptions and errorCode.
 */
package unnamed;

public final class DetectorEncoder implements FeatureRecordWriter {
    public static final DetectorEncoder INSTANCE = new DetectorEncoder();

    static {
        FieldDescriptor.Builder detectorOptionsBuilder = new FieldDescriptor.Builder("detectorOptions");
        // Each buffer gets its tag position set directly: 1 for detectorOptions and 2 for
        // errorCode, before it is passed along with its builder.
        ArrayBackedBuffer detectorOptionsTag = new ArrayBackedBuffer(0, 0);
        detectorOptionsTag.position = 1;
        FieldDescriptor.Builder errorCodeBuilder = HashUtils.nextField(detectorOptionsTag, detectorOptionsBuilder, "errorCode");
        ArrayBackedBuffer errorCodeTag = new ArrayBackedBuffer(0, 0);
        errorCodeTag.position = 2;
        EncoderHelper.finishField(errorCodeTag, errorCodeBuilder);
    }

    @Override // unnamed.FeatureRecordWriter
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast first, so arguments of any other type raise ClassCastException.
        DetectorLogEvent detectorLogEvent = (DetectorLogEvent) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        throw null;
    }
}

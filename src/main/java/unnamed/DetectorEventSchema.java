/*
 * Encoder for a detector event whose static block describes four fields, durationMs,
 * detectorOptions, eventType and errorCode, numbered 1 to 4 in that order. INSTANCE is the single
 * shared encoder.
 */
package unnamed;

public final class DetectorEventSchema implements TypeEncoder {
    public static final DetectorEventSchema INSTANCE = new DetectorEventSchema();

    static {
        final EncodedField.Builder durationMs = new EncodedField.Builder("durationMs");
        final ProtobufTag durationMsTag = new ProtobufTag(0, 0);
        durationMsTag.tag = 1;
        // Each step takes the tag for the field just named and that field's builder, and returns
        // the builder for the next field name; tagAndBuild closes the chain with the last field's
        // tag.
        final EncodedField.Builder detectorOptions = DescriptorSteps.tagAndNext(durationMsTag, durationMs, "detectorOptions");
        final ProtobufTag detectorOptionsTag = new ProtobufTag(0, 0);
        detectorOptionsTag.tag = 2;
        final EncodedField.Builder eventType = DescriptorSteps.tagAndNext(detectorOptionsTag, detectorOptions, "eventType");
        final ProtobufTag eventTypeTag = new ProtobufTag(0, 0);
        eventTypeTag.tag = 3;
        final EncodedField.Builder errorCode = DescriptorSteps.tagAndNext(eventTypeTag, eventType, "errorCode");
        final ProtobufTag errorCodeTag = new ProtobufTag(0, 0);
        errorCodeTag.tag = 4;
        DescriptorFinish.tagAndBuild(errorCodeTag, errorCode);
    }

    @Override
    public final void encode(final Object value, final Object context) {
        final DetectorEvent event = (DetectorEvent)value;
        final FieldWriter fieldWriter = (FieldWriter)context;
        throw null;
    }
}

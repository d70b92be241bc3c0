/*
 * Singleton TypeEncoder for InferenceEvent. Its static block builds descriptors for logEventKey,
 * eventCount and inferenceDurationStats with protobuf tags 1, 2 and 3.
 */
package unnamed;

public final class InferenceEventEncoder implements TypeEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        // Each ProtobufTag gets its tag number before DescriptorChain.next links it to the current
        // builder and starts the next field. DescriptorEnd.finish closes the chain with the last
        // tag.
        EncodedField.Builder logEventKeyBuilder = new EncodedField.Builder("logEventKey");
        ProtobufTag logEventKeyTag = new ProtobufTag(0, 0);
        logEventKeyTag.tag = 1;
        EncodedField.Builder eventCountBuilder = DescriptorChain.next(logEventKeyTag, logEventKeyBuilder, "eventCount");
        ProtobufTag eventCountTag = new ProtobufTag(0, 0);
        eventCountTag.tag = 2;
        EncodedField.Builder inferenceDurationStatsBuilder = DescriptorChain.next(eventCountTag, eventCountBuilder, "inferenceDurationStats");
        ProtobufTag inferenceDurationStatsTag = new ProtobufTag(0, 0);
        inferenceDurationStatsTag.tag = 3;
        DescriptorEnd.finish(inferenceDurationStatsTag, inferenceDurationStatsBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts run first, so passing the wrong types fails with ClassCastException rather
        // than at the throw below.
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        // Always throws.
        throw null;
    }
}

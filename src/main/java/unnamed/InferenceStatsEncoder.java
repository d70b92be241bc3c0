/*
 * Encoder for inference statistics records. Its static block registers three field descriptors in
 * order, logEventKey, eventCount and inferenceDurationStats, with tags 1, 2 and 3.
 */
package unnamed;

public final class InferenceStatsEncoder implements TypeEncoder {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    // Each field descriptor is paired with its tag number in turn.
    static {
        Descriptors.FieldDescriptor logEventKey = new Descriptors.FieldDescriptor("logEventKey");
        BytecodeBuffer logEventKeyTag = new BytecodeBuffer(0, 0);
        logEventKeyTag.tag = 1;
        // append takes the previous field's tag holder and descriptor and returns the next
        // descriptor, which chains the fields in order.
        Descriptors.FieldDescriptor eventCount = FieldDescriptorChain.append(logEventKeyTag, logEventKey, "eventCount");
        BytecodeBuffer eventCountTag = new BytecodeBuffer(0, 0);
        eventCountTag.tag = 2;
        Descriptors.FieldDescriptor inferenceDurationStats = FieldDescriptorChain.append(eventCountTag, eventCount, "inferenceDurationStats");
        BytecodeBuffer inferenceDurationStatsTag = new BytecodeBuffer(0, 0);
        inferenceDurationStatsTag.tag = 3;
        // finish closes the chain with the last field and its tag, 3.
        FieldDescriptorEnd.finish(inferenceDurationStatsTag, inferenceDurationStats);
    }

    @Override
    public final void encode(Object obj, Object writer) {
        InferenceStats stats = (InferenceStats) obj;
        ObjectWriter objectWriter = (ObjectWriter) writer;
        throw null;
    }
}

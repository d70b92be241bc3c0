/*
 * Describes the protobuf layout of inference statistics: logEventKey has tag 1, eventCount tag 2
 * and inferenceDurationStats tag 3. The static initializer builds this once by tagging each
 * field's descriptor builder and passing it on together with the next field's name.
 */
package unnamed;

public final class InferenceStatsSchema2 implements TypeEncoder {

    public static final InferenceStatsSchema2 INSTANCE = new InferenceStatsSchema2();

    static {
        FieldDescriptor.Builder logEventKey = new FieldDescriptor.Builder("logEventKey");
        ProtobufTag logEventKeyTag = new ProtobufTag(0, 0);
        logEventKeyTag.tag = 1;
        // Each call attaches the finished tag to the current builder and starts the builder for
        // the named next field, so statement order fixes which tag goes with which field.
        FieldDescriptor.Builder eventCount = DescriptorLinks.tagAndNext(logEventKeyTag, logEventKey, "eventCount");
        ProtobufTag eventCountTag = new ProtobufTag(0, 0);
        eventCountTag.tag = 2;
        FieldDescriptor.Builder inferenceDurationStats =
                DescriptorLinks.tagAndNext(eventCountTag, eventCount, "inferenceDurationStats");
        ProtobufTag inferenceDurationStatsTag = new ProtobufTag(0, 0);
        inferenceDurationStatsTag.tag = 3;
        DescriptorEnds.tagAndBuild(inferenceDurationStatsTag, inferenceDurationStats);
    }

    @Override
    public final void encode(Object object, Object target) {
        InferenceStats value = (InferenceStats) object;
        FieldWriter writer = (FieldWriter) target;
        throw null;
    }
}

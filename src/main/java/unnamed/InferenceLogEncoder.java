/*
 * Singleton encoder for an inference log event. Its static block describes two fields:
 * inferenceCommonLogEvent with protobuf tag 1 and imageInfo with tag 2.
 */
package unnamed;

public final class InferenceLogEncoder implements TypeEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    // Field descriptors of the encoded event with their protobuf tags.
    static {
        FieldSpec.Builder eventBuilder = new FieldSpec.Builder("inferenceCommonLogEvent");
        ProtobufTag firstTag = new ProtobufTag(0, 0);
        // The tag number is set after construction, so this assignment, not the constructor
        // arguments, gives the first field its tag.
        firstTag.tag = 1;
        FieldSpec.Builder imageInfoBuilder = SharedHelpers.addTagAndStartNext(firstTag, eventBuilder, "imageInfo");
        ProtobufTag secondTag = new ProtobufTag(0, 0);
        secondTag.tag = 2;
        DescriptorHelpers.addTagAndFinish(secondTag, imageInfoBuilder);
    }

    @Override // unnamed.TypeEncoder
    public final void encode(Object value, Object writer) {
        InferenceLogEvent event = (InferenceLogEvent) value;
        FieldWriter fieldWriter = (FieldWriter) writer;
        throw null;
    }
}

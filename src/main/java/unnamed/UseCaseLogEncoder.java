/*
 * Singleton encoder for a face-mesh log event. Its static block describes two fields:
 * isFaceMeshEnabled with protobuf tag 1 and useCase with tag 2.
 */
package unnamed;

public final class UseCaseLogEncoder implements TypeEncoder {
    public static final UseCaseLogEncoder INSTANCE = new UseCaseLogEncoder();

    // Field descriptors of the encoded event with their protobuf tags.
    static {
        FieldSpec.Builder faceMeshBuilder = new FieldSpec.Builder("isFaceMeshEnabled");
        ProtobufTag firstTag = new ProtobufTag(0, 0);
        // The tag number is set after construction, so this assignment, not the constructor
        // arguments, gives the first field its tag.
        firstTag.tag = 1;
        FieldSpec.Builder useCaseBuilder = SharedHelpers.addTagAndStartNext(firstTag, faceMeshBuilder, "useCase");
        ProtobufTag secondTag = new ProtobufTag(0, 0);
        secondTag.tag = 2;
        DescriptorHelpers.addTagAndFinish(secondTag, useCaseBuilder);
    }

    @Override // unnamed.TypeEncoder
    public final void encode(Object value, Object writer) {
        FaceMeshLogEvent event = (FaceMeshLogEvent) value;
        FieldWriter fieldWriter = (FieldWriter) writer;
        throw null;
    }
}

/*
 * Encodes DetectionEvent values through one shared instance. Its static initializer declares four
 * fields with tags 1 to 4. Each FieldTag is paired with its field's builder to produce the next
 * field's builder, and tagAndBuild finishes the last pair.
 */
package unnamed;

public final class DetectionEventEncoder implements TypeEncoder {

    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    // Field descriptors: errorCode (1), isColdCall (2), imageInfo (3), detectorOptions (4).
    static {
        FieldDescriptor.Builder errorCodeBuilder = new FieldDescriptor.Builder("errorCode");
        FieldTag errorCodeTag = new FieldTag(0, 0);
        // The tag number is set before the tag object is handed to tagAndNext, so the chain
        // receives it already numbered.
        errorCodeTag.tag = 1;
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptorChain.tagAndNext(errorCodeTag, errorCodeBuilder, "isColdCall");
        FieldTag isColdCallTag = new FieldTag(0, 0);
        isColdCallTag.tag = 2;
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptorChain.tagAndNext(isColdCallTag, isColdCallBuilder, "imageInfo");
        FieldTag imageInfoTag = new FieldTag(0, 0);
        imageInfoTag.tag = 3;
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptorChain.tagAndNext(imageInfoTag, imageInfoBuilder, "detectorOptions");
        FieldTag detectorOptionsTag = new FieldTag(0, 0);
        detectorOptionsTag.tag = 4;
        FieldDescriptorFinisher.tagAndBuild(detectorOptionsTag, detectorOptionsBuilder);
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // Both arguments are cast without checks, so a caller passing another type gets a
        // ClassCastException.
        DetectionEvent event = (DetectionEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

}

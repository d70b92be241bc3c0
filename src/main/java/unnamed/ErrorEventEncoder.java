/*
 * Singleton TypeEncoder for ErrorEvent. Its static block builds field descriptors errorCode,
 * imageInfo and isColdCall with tags 1, 2 and 3, in that order.
 */
package unnamed;

public final class ErrorEventEncoder implements TypeEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        // Each builder is chained to the next through DescriptorChain.next, which takes the
        // previous field's tag. DescriptorEnd.finish closes the chain after tag 3.
        EncodedField.Builder errorCodeBuilder = new EncodedField.Builder("errorCode");
        ProtobufTag errorCodeTag = new ProtobufTag(0, 0);
        errorCodeTag.tag = 1;
        EncodedField.Builder imageInfoBuilder = DescriptorChain.next(errorCodeTag, errorCodeBuilder, "imageInfo");
        ProtobufTag imageInfoTag = new ProtobufTag(0, 0);
        imageInfoTag.tag = 2;
        EncodedField.Builder isColdCallBuilder = DescriptorChain.next(imageInfoTag, imageInfoBuilder, "isColdCall");
        ProtobufTag isColdCallTag = new ProtobufTag(0, 0);
        isColdCallTag.tag = 3;
        DescriptorEnd.finish(isColdCallTag, isColdCallBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast first, so a wrong type fails with ClassCastException before the
        // throw below.
        ErrorEvent errorEvent = (ErrorEvent) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        // Always throws.
        throw null;
    }
}

/*
 * Singleton value encoder whose static initializer builds a chain of four property descriptors:
 * errorCode, isColdCall, imageInfo and detectorOptions.
 */
package unnamed;

public final class DetectorEventEncoder
    implements ValueEncoder {
  public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();
  // field descriptors tagged 1 to 4
  static  {
    PropertyDescriptor.Builder errorCode = new PropertyDescriptor.Builder("errorCode");
    // Each ProtobufTag starts from (0, 0) and then gets its tag, so the field numbers run 1 to 4
    // in declaration order.
    ProtobufTag errorCodeTag = new ProtobufTag(0, 0);
    errorCodeTag.tag = 1;
    // DescriptorChain.next takes the previous tag and builder and starts the builder for the next
    // name.
    PropertyDescriptor.Builder isColdCall = DescriptorChain.next(errorCodeTag, errorCode, "isColdCall");
    ProtobufTag isColdCallTag = new ProtobufTag(0, 0);
    isColdCallTag.tag = 2;
    PropertyDescriptor.Builder imageInfo = DescriptorChain.next(isColdCallTag, isColdCall, "imageInfo");
    ProtobufTag imageInfoTag = new ProtobufTag(0, 0);
    imageInfoTag.tag = 3;
    PropertyDescriptor.Builder detectorOptions = DescriptorChain.next(imageInfoTag, imageInfo, "detectorOptions");
    ProtobufTag detectorOptionsTag = new ProtobufTag(0, 0);
    detectorOptionsTag.tag = 4;
    // DescriptorTail.build closes the chain with the last tag and builder.
    DescriptorTail.build(detectorOptionsTag, detectorOptions);
  }
  @Override
  public final void encode(Object object, Object object2) {
    throw null;
  }
}

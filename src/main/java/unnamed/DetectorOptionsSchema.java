/*
 * Builds a two-field encoding schema once in the static initializer, alongside the shared
 * INSTANCE: detectorOptions with tag 1, then errorCode with tag 2.
 */
package unnamed;

public final class DetectorOptionsSchema implements TypeEncoder {
   public static final DetectorOptionsSchema INSTANCE;

   static {
      INSTANCE = new DetectorOptionsSchema();
      // Each field builder is finished with its tag before the next one is started, which chains
      // detectorOptions into errorCode in tag order.
      FieldDescriptor.Builder detectorOptionsBuilder = new FieldDescriptor.Builder("detectorOptions");
      ProtoFieldTag detectorOptionsTag = new ProtoFieldTag(0, 0);
      // The tag number is set after construction, because the constructor is given zeros.
      detectorOptionsTag.tag = 1;
      FieldDescriptor.Builder errorCodeBuilder = DescriptorHelper.finishAndStart(detectorOptionsTag, detectorOptionsBuilder, "errorCode");
      ProtoFieldTag errorCodeTag = new ProtoFieldTag(0, 0);
      errorCodeTag.tag = 2;
      JoinHelper.finish(errorCodeTag, errorCodeBuilder);
   }

   @Override
   public final void encode(Object value, Object context) {
      DetectorOptionsInfo info = (DetectorOptionsInfo)value;
      FieldWriter writer = (FieldWriter)context;
      throw null;
   }
}

/*
 * Singleton encoder for detector options records. Its static block builds the field description:
 * the builder is named detectorOptions, an errorCode field is added through a buffer tagged 1, and
 * a second buffer tagged 2 is joined onto the result.
 */
package unnamed;

public final class DetectorOptionsEncoder implements TypeEncoder {
  public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

  static {
    FieldSpec.Builder fieldBuilder = new FieldSpec.Builder("detectorOptions");
    BytecodeBuffer buffer = new BytecodeBuffer(0, 0);
    buffer.tag = 1;
    FieldSpec.Builder fieldBuilder2 = HashUtils.addField(buffer, fieldBuilder, "errorCode");
    BytecodeBuffer buffer2 = new BytecodeBuffer(0, 0);
    buffer2.tag = 2;
    JoinHelper.join(buffer2, fieldBuilder2);
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    DetectorOptionsRecord record = (DetectorOptionsRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    throw null;
  }
}

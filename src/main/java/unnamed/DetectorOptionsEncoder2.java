/*
 * Type encoder for DetectorOptionsRecord objects written through an EncoderContext. Its static
 * block builds field descriptors once at class load: the "detectorOptions" builder is passed to
 * HashUtils.chainField with a buffer tagged 1, and the builder returned for "errorCode" is joined
 * with a second buffer tagged 2.
 */
package unnamed;

public final class DetectorOptionsEncoder2 implements TypeEncoder {
    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    static {
        EncodedField.Builder builder = new EncodedField.Builder("detectorOptions");
        BytecodeBuffer buffer1 = new BytecodeBuffer(0, 0);
        buffer1.tag = 1;
        EncodedField.Builder builder2 = HashUtils.chainField(buffer1, builder, "errorCode");
        BytecodeBuffer buffer2 = new BytecodeBuffer(0, 0);
        buffer2.tag = 2;
        JoinHelper.join(buffer2, builder2);
    }

    @Override
    public final void encode(Object o, Object o1) {
        DetectorOptionsRecord record = (DetectorOptionsRecord) o;
        EncoderContext context = (EncoderContext) o1;
        throw null;
    }
}

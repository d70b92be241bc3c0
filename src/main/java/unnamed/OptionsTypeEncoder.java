/*
 * Type encoder for OptionsTypeRecord objects whose static block builds, once at class load, the
 * descriptor for a single "optionsType" field joined with a buffer tagged 1.
 */
package unnamed;

public final class OptionsTypeEncoder implements TypeEncoder {
    public static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

    static {
        EncodedField.Builder builder = new EncodedField.Builder("optionsType");
        BytecodeBuffer buffer1 = new BytecodeBuffer(0, 0);
        buffer1.tag = 1;
        JoinHelper.join(buffer1, builder);
    }

    @Override
    public final void encode(Object o, Object o1) {
        OptionsTypeRecord record = (OptionsTypeRecord) o;
        EncoderContext context = (EncoderContext) o1;
        throw null;
    }
}

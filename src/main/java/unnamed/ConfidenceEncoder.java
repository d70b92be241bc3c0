/*
 * Single shared TypeEncoder instance for LanguageConfidence values.
 */
package unnamed;

public final class ConfidenceEncoder implements TypeEncoder {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        // Two field builders get tags 1 and 2. The first is used with the confidence descriptor
        // and the languageCode name, the second with the descriptor that call returns.
        uc4.a_2 confidence = new uc4.a_2("confidence");
        BytecodeBuffer builder = new BytecodeBuffer(0, 0);
        builder.tag = 1;
        uc4.a_2 language = HashUtils.nextField(builder, confidence, "languageCode");
        BytecodeBuffer builder2 = new BytecodeBuffer(0, 0);
        builder2.tag = 2;
        JoinHelper.finish(builder2, language);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        LanguageConfidence languageConfidence = (LanguageConfidence) obj;
        FieldWriter dataEncoderContext = (FieldWriter) obj2;
        throw null;
    }
}

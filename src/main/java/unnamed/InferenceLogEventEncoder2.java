/*
 * Declares a singleton TypeEncoder for InferenceLogEvent. Its static block chains three field
 * descriptors, "inferenceCommonLogEvent", "options" and "imageInfo", through HashUtils.nextField
 * and DescriptorHelper.finishField, creating FieldTags with tags 1, 2 and 3 in that order.
 */
package unnamed;

public final class InferenceLogEventEncoder2 implements TypeEncoder {
    public static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    // Builds the field descriptors with their tags 1 to 3.
    static {
        uc4.a_2 eventField = new uc4.a_2("inferenceCommonLogEvent");
        FieldTag firstTag = new FieldTag(0, 0);
        firstTag.tag = 1;
        uc4.a_2 optionsField = HashUtils.nextField(firstTag, eventField, "options");
        FieldTag secondTag = new FieldTag(0, 0);
        secondTag.tag = 2;
        uc4.a_2 imageInfoField = HashUtils.nextField(secondTag, optionsField, "imageInfo");
        FieldTag thirdTag = new FieldTag(0, 0);
        thirdTag.tag = 3;
        DescriptorHelper.finishField(thirdTag, imageInfoField);
    }

    @Override
    public final void encode(Object value, Object out) {
        InferenceLogEvent message = (InferenceLogEvent) value;
        FieldWriter writer = (FieldWriter) out;
        throw null;
    }
}

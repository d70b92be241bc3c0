/*
 * Singleton encoder for ImageLabelRecord objects. Its static block chains field builders for
 * category, classificationConfidence, trackingId and labelCount, pairing each with a fresh buffer
 * whose tag is set to that field's position. Each applyTagAndNext call takes the current buffer
 * and builder plus the next field name, and its result becomes the builder for the next step;
 * JoinHelper.applyTag handles the last pair.
 */
package unnamed;

public final class TrackingFieldDescriptors implements TypeEncoder {
    public static final TrackingFieldDescriptors INSTANCE = new TrackingFieldDescriptors();

    // Builds the descriptors for each field, tagging them 1 to 4 in order.
    static {
        Descriptors.FieldBuilder categoryBuilder = new Descriptors.FieldBuilder("category");
        BytecodeBuffer categoryBuffer = new BytecodeBuffer(0, 0);
        categoryBuffer.tag = 1;
        // The tag must be set on the buffer before it is passed here, so renumbering a field means
        // changing the tag assignment just above.
        Descriptors.FieldBuilder confidenceBuilder = HashUtils.applyTagAndNext(categoryBuffer, categoryBuilder, "classificationConfidence");
        BytecodeBuffer confidenceBuffer = new BytecodeBuffer(0, 0);
        confidenceBuffer.tag = 2;
        Descriptors.FieldBuilder trackingIdBuilder = HashUtils.applyTagAndNext(confidenceBuffer, confidenceBuilder, "trackingId");
        BytecodeBuffer trackingIdBuffer = new BytecodeBuffer(0, 0);
        trackingIdBuffer.tag = 3;
        Descriptors.FieldBuilder labelCountBuilder = HashUtils.applyTagAndNext(trackingIdBuffer, trackingIdBuilder, "labelCount");
        BytecodeBuffer labelCountBuffer = new BytecodeBuffer(0, 0);
        labelCountBuffer.tag = 4;
        JoinHelper.applyTag(labelCountBuffer, labelCountBuilder);
    }

    @Override // unnamed.TypeEncoder
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast first, so a wrong argument type fails with ClassCastException.
        ImageLabelRecord imageLabelRecord = (ImageLabelRecord) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        throw null;
    }
}

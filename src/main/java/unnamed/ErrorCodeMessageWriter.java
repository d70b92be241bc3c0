/*
 * Declares an encoder for ErrorEvent objects. Its static block builds a chain of field descriptors
 * named errorCode, isColdCall, imageInfo and options, with tags numbered 1 to 4.
 */
package unnamed;

public final class ErrorCodeMessageWriter implements TypeEncoder {
    /**
     * Single shared instance; the class holds no per-instance state.
     */
    public static final ErrorCodeMessageWriter INSTANCE = new ErrorCodeMessageWriter();

    static {
        // Each new field builder is passed the previous one, so the four descriptors are linked in
        // declaration order.
        EncoderField.Builder errorCodeField = new EncoderField.Builder("errorCode");

        // Every FieldTag starts from (0, 0) and is then given its number, so the number is the
        // only value that differs between the tags.
        FieldTag tag1 = new FieldTag(0, 0);
        tag1.number = 1;
        EncoderField.Builder isColdCallField = HashUtils.newField(tag1, errorCodeField, "isColdCall");

        FieldTag tag2 = new FieldTag(0, 0);
        tag2.number = 2;
        EncoderField.Builder imageInfoField = HashUtils.newField(tag2, isColdCallField, "imageInfo");

        FieldTag tag3 = new FieldTag(0, 0);
        tag3.number = 3;
        EncoderField.Builder optionsField = HashUtils.newField(tag3, imageInfoField, "options");

        FieldTag tag4 = new FieldTag(0, 0);
        tag4.number = 4;
        JoinHelper.finish(tag4, optionsField);
    }

    @Override
    public final void write(Object obj, Object obj2) {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        throw null;
    }
}

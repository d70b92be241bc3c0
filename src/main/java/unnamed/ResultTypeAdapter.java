/*
 * Shared encoder for CodeScannerEvent. Its static block chains four field builders,
 * supportedFormats, durationMs, errorCode and allowManualInput, giving them tags 1 to 4 in that
 * order.
 */
package unnamed;

public final class ResultTypeAdapter implements TypeEncoder<CodeScannerEvent> {
    public static final ResultTypeAdapter instance = new ResultTypeAdapter();

    // Field descriptors are built here but not kept.
    static {
        EncodedField.Builder supportedFormats = new EncodedField.Builder("supportedFormats");
        ProtoTag supportedFormatsTag = new ProtoTag(0, 0);
        supportedFormatsTag.tag = 1;
        // Each tagAndNext call receives the previous field's tag and builder plus the next field's
        // name, and returns that next field's builder. The final pair goes to
        // FieldChainEnd.tagAndBuild.
        EncodedField.Builder durationMs = FieldChain.tagAndNext(supportedFormatsTag, supportedFormats, "durationMs");
        ProtoTag durationMsTag = new ProtoTag(0, 0);
        durationMsTag.tag = 2;
        EncodedField.Builder errorCode = FieldChain.tagAndNext(durationMsTag, durationMs, "errorCode");
        ProtoTag errorCodeTag = new ProtoTag(0, 0);
        errorCodeTag.tag = 3;
        EncodedField.Builder allowManualInput = FieldChain.tagAndNext(errorCodeTag, errorCode, "allowManualInput");
        ProtoTag allowManualInputTag = new ProtoTag(0, 0);
        allowManualInputTag.tag = 4;
        FieldChainEnd.tagAndBuild(allowManualInputTag, allowManualInput);
    }

    @Override
    public final void write(CodeScannerEvent event, FieldWriter writer) {
        throw null;
    }
}

/*
 * Encoder for inference log events, exposed as one shared instance. Its static block builds schema
 * field descriptors in a chain, naming inferenceCommonLogEvent, imageInfo and recognizerOptions
 * and creating tag buffers numbered 1, 2 and 3 in that order.
 */
package unnamed;

public final class InferenceLogEventEncoder implements TypeEncoder {

  public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

  static {
    FieldSchema.SchemaFieldBuilder inferenceEventField = new FieldSchema.SchemaFieldBuilder("inferenceCommonLogEvent");
    BytecodeBuffer firstTag = new BytecodeBuffer(0, 0);
    firstTag.tag = 1;
    // Each helper call takes the builder produced by the step before it, so reordering these steps
    // changes which tag is paired with which field.
    FieldSchema.SchemaFieldBuilder imageInfoField = HashUtils.tagAndBegin(firstTag, inferenceEventField, "imageInfo");
    BytecodeBuffer secondTag = new BytecodeBuffer(0, 0);
    secondTag.tag = 2;
    FieldSchema.SchemaFieldBuilder recognizerOptionsField = HashUtils.tagAndBegin(secondTag, imageInfoField, "recognizerOptions");
    BytecodeBuffer thirdTag = new BytecodeBuffer(0, 0);
    thirdTag.tag = 3;
    JoinHelper.tagAndBuild(thirdTag, recognizerOptionsField);
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    InferenceLogEvent event = (InferenceLogEvent) obj;
    FieldWriter fieldWriter = (FieldWriter) obj2;
    throw null;
  }
}

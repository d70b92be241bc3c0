/*
 * Encoder singleton for model load events. Its static initializer declares three fields,
 * modelType, isSuccessful and modelName, tagged 1, 2 and 3 in that order. Each tag is passed with
 * the builder of its field to HashUtils.chain, which returns the builder for the next name, and
 * JoinHelper.finish takes the last tag and builder.
 */
package unnamed;

public final class ModelFieldsDescriptor implements TypeEncoder {
  public static final ModelFieldsDescriptor INSTANCE = new ModelFieldsDescriptor();

  static {
    FieldSpec.Builder modelTypeBuilder = new FieldSpec.Builder("modelType");
    ProtoTag modelTypeTag = new ProtoTag(0, 0);
    modelTypeTag.tag = 1;
    FieldSpec.Builder isSuccessfulBuilder = HashUtils.chain(modelTypeTag, modelTypeBuilder, "isSuccessful");
    ProtoTag isSuccessfulTag = new ProtoTag(0, 0);
    isSuccessfulTag.tag = 2;
    FieldSpec.Builder modelNameBuilder = HashUtils.chain(isSuccessfulTag, isSuccessfulBuilder, "modelName");
    ProtoTag modelNameTag = new ProtoTag(0, 0);
    modelNameTag.tag = 3;
    JoinHelper.finish(modelNameTag, modelNameBuilder);
  }

  @Override
  public final void encode(Object value, Object encodingContext) {
    ModelLoadEvent event = (ModelLoadEvent) value;
    EncodingContext context = (EncodingContext) encodingContext;
    throw null;
  }
}

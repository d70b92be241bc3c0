/*
 * Declares a singleton encoder for feature records that describes four fields to an encoding
 * framework.
 */
package unnamed;

public final class FeatureSchema implements TypeEncoder {
  /**
   * INSTANCE is the one shared encoder.
   */
  public static final FeatureSchema INSTANCE = new FeatureSchema();

  static {
    // Fields are chained in the order name, type, version, featureLevel, and each gets the next
    // tag from 1 to 4 before the chain is finished.
    EncodedField.Builder nameField = new EncodedField.Builder("name");
    ProtoTag nameTag = new ProtoTag(0, 0);
    nameTag.tag = 1;
    EncodedField.Builder typeField = FieldChain.chain(nameTag, nameField, "type");
    ProtoTag typeTag = new ProtoTag(0, 0);
    typeTag.tag = 2;
    EncodedField.Builder versionField = FieldChain.chain(typeTag, typeField, "version");
    ProtoTag versionTag = new ProtoTag(0, 0);
    versionTag.tag = 3;
    EncodedField.Builder featureLevelField = FieldChain.chain(versionTag, versionField, "featureLevel");
    ProtoTag featureLevelTag = new ProtoTag(0, 0);
    featureLevelTag.tag = 4;
    FieldChainEnd.finish(featureLevelTag, featureLevelField);
  }

  @Override
  public final void encode(Object o, Object o2) {
    FeatureRecord featureRecord = (FeatureRecord) o;
    FieldWriter fieldWriter = (FieldWriter) o2;
    throw null;
  }
}

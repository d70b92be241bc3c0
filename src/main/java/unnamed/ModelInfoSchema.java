/*
 * An encoder descriptor for a model-info record. The static block declares nine fields in a fixed
 * chain, from name through isManifestModel, and numbers them 1 to 9. Each SharedHelpers.nextField
 * call takes the tag just filled in, the builder of the previous field, and the name of the next
 * field. MoreHelpers.finishField closes the chain with the last tag.
 */
package unnamed;

public final class ModelInfoSchema implements TypeEncoder {
    public static final ModelInfoSchema INSTANCE = new ModelInfoSchema();

    // Each tag is applied to the previous field before the next field is started.
    static {
        // Tags are assigned explicitly, so moving a field in the chain keeps its number only if
        // its tag assignment moves with it.
        FieldSpec.Builder nameField = new FieldSpec.Builder("name");
        // Each tag is created with zeros and given its number right after; the number must be set
        // before the next helper call consumes that tag.
        ProtoTag nameTag = new ProtoTag(0, 0);
        nameTag.tag = 1;
        FieldSpec.Builder versionField = SharedHelpers.nextField(nameTag, nameField, "version");
        ProtoTag versionTag = new ProtoTag(0, 0);
        versionTag.tag = 2;
        FieldSpec.Builder sourceField = SharedHelpers.nextField(versionTag, versionField, "source");
        ProtoTag sourceTag = new ProtoTag(0, 0);
        sourceTag.tag = 3;
        FieldSpec.Builder uriField = SharedHelpers.nextField(sourceTag, sourceField, "uri");
        ProtoTag uriTag = new ProtoTag(0, 0);
        uriTag.tag = 4;
        FieldSpec.Builder hashField = SharedHelpers.nextField(uriTag, uriField, "hash");
        ProtoTag hashTag = new ProtoTag(0, 0);
        hashTag.tag = 5;
        FieldSpec.Builder modelTypeField = SharedHelpers.nextField(hashTag, hashField, "modelType");
        ProtoTag modelTypeTag = new ProtoTag(0, 0);
        modelTypeTag.tag = 6;
        FieldSpec.Builder sizeField = SharedHelpers.nextField(modelTypeTag, modelTypeField, "size");
        ProtoTag sizeTag = new ProtoTag(0, 0);
        sizeTag.tag = 7;
        FieldSpec.Builder hasLabelMapField = SharedHelpers.nextField(sizeTag, sizeField, "hasLabelMap");
        ProtoTag hasLabelMapTag = new ProtoTag(0, 0);
        hasLabelMapTag.tag = 8;
        FieldSpec.Builder isManifestModelField = SharedHelpers.nextField(hasLabelMapTag, hasLabelMapField, "isManifestModel");
        ProtoTag isManifestModelTag = new ProtoTag(0, 0);
        isManifestModelTag.tag = 9;
        // isManifestModel has no successor, so finishField attaches tag 9 where the other fields
        // use nextField.
        MoreHelpers.finishField(isManifestModelTag, isManifestModelField);
    }

    @Override
    public final void encode(Object obj, Object writerObj) {
        ModelInfoRecord modelInfoRecord = (ModelInfoRecord) obj;
        FieldWriter writer = (FieldWriter) writerObj;
        throw null;
    }
}

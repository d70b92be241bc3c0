/*
 * A singleton record writer whose static block declares two fields: sourceLanguage tagged 1 and
 * targetLanguage tagged 2. Each tag is set on its buffer before the buffer chains the next field
 * through HashUtils.nextField or closes the chain through JoinHelper.finish.
 */
package unnamed;

public final class ConfigBuilder implements FeatureRecordWriter {
public static final ConfigBuilder INSTANCE = new ConfigBuilder();

static {
FieldSpec.Builder sourceLanguage = new FieldSpec.Builder("sourceLanguage");
BytecodeBuffer bytecodeBuffer = new BytecodeBuffer(0, 0);
bytecodeBuffer.tag = 1;
FieldSpec.Builder targetLanguage = HashUtils.nextField(bytecodeBuffer, sourceLanguage, "targetLanguage");
BytecodeBuffer secondBuffer = new BytecodeBuffer(0, 0);
secondBuffer.tag = 2;
JoinHelper.finish(secondBuffer, targetLanguage);
}

@Override
public final void apply(Object obj, Object obj2) {
LanguageOptions options = (LanguageOptions) obj;
FieldWriter fieldWriter = (FieldWriter) obj2;
throw null;
}
}

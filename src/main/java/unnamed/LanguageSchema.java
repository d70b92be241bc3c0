/*
 * Singleton encoder whose static initializer builds field descriptors for a record's language
 * field, numbered 1, and its errorCode field, numbered 2.
 */
package unnamed;

public final class LanguageSchema implements TypeEncoder {
    public static final LanguageSchema INSTANCE = new LanguageSchema();
    
    static {
        final FieldDescriptor.Builder languageField = new FieldDescriptor.Builder("language");
        final FieldName languageTag = new FieldName(0, 0);
        // The number is assigned to fieldNumber after the tag object is created, not passed
        // through its constructor.
        languageTag.fieldNumber = 1;
        final FieldDescriptor.Builder errorCodeField = HashUtils.nextField(languageTag, languageField, "errorCode");
        final FieldName errorCodeTag = new FieldName(0, 0);
        errorCodeTag.fieldNumber = 2;
        JoinHelper.addTag(errorCodeTag, errorCodeField);
    }
    
    @Override
    public final void write(final Object o, final Object o2) {
        final LanguageRecord languageRecord = (LanguageRecord)o;
        final FieldWriter fieldWriter = (FieldWriter)o2;
        throw null;
    }
}

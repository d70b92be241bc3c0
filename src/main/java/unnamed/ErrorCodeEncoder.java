/*
 * Singleton encoder for ErrorCode values. Its static block builds field metadata named "errorCode"
 * and attaches a proto tag with number 1 to it.
 */
package unnamed;

public final class ErrorCodeEncoder implements TypeEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        FieldInfo.Builder builder = new FieldInfo.Builder("errorCode");
        ProtoFieldTag tag = new ProtoFieldTag(0, 0);
        tag.tag = 1;
        EncoderSupport.attachTag(tag, builder);
    }

    @Override
    public final void encode(Object value, Object output) {
        ErrorCode errorCode = (ErrorCode) value;
        FieldWriter writer = (FieldWriter) output;
        throw null;
    }
}

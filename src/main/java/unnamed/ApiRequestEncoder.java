/*
 * Keeps one shared encoder instance and, when the class loads, attaches a tag object with its tag
 * field set to 1 to a field descriptor builder named "api".
 */
package unnamed;

public final class ApiRequestEncoder implements TypeEncoder {
    public static final ApiRequestEncoder instance = new ApiRequestEncoder();

    static {
        final FieldDescriptor.Builder apiBuilder = new FieldDescriptor.Builder("api");
        final ProtoTag tag = new ProtoTag(0, 0);
        // Tag number 1 is assigned after construction rather than passed to the constructor.
        tag.tag = 1;
        DescriptorProperties.attach(tag, apiBuilder);
    }

    @Override // unnamed.TypeEncoder
    public final void apply(final Object obj, final Object writer) {
        final ApiPayload payload = (ApiPayload) obj;
        final FieldWriter fieldWriter = (FieldWriter) writer;
        throw null;
    }
}

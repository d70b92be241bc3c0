/*
 * Builds a fresh CombinedContext on every get call from the first and second values of the stored
 * ContextParts.
 */
package unnamed;

public final class ContextFactory2 implements Provider4<Object> {
    public final ContextParts source;

    public ContextFactory2(ContextParts parts) {
        this.source = parts;
    }

    @Override
    public final Object get() {
        ContextParts parts = this.source;
        return new CombinedContext(parts.first, parts.second);
    }
}

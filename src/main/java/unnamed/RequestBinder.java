/*
 * Binds a value into an evaluation context: map copies the stored context and sets the value under
 * the stored alias.
 */
package unnamed;

public final class RequestBinder implements Mapper2 {
    public Object key;
    public Object store;

    public RequestBinder(EvaluationContext context, String alias) {
        this.store = context;
        this.key = alias;
    }

    @Override
    public final EvaluationContext map(EvaluationValue value) {
        EvaluationContext copy = ((EvaluationContext) this.store).copy();
        copy.set((String) this.key, value);
        return copy;
    }

    /**
     * Stores the string in store with an empty key.
     */
    public RequestBinder(String str) {
        this.key = "";
        this.store = str;
    }

    public RequestBinder() {
    }
}

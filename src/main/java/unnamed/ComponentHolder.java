/*
 * Holds one callback helper, supplied as a MultiCallbackHelper, in a final field.
 */
package unnamed;

public final class ComponentHolder {
    public final CallbackHelper provider;

    public ComponentHolder(MultiCallbackHelper multiCallbackHelper) {
        this.provider = multiCallbackHelper;
    }
}

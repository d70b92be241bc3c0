/*
 * A typed request whose constructor always passes 0 to the base request constructor.
 */
package unnamed;

public final class TypedRequest<T> extends BaseRequest2 {

    public TypedRequest() {
        super(0);
    }
}

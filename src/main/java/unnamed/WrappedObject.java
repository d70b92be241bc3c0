package unnamed;

/**
 * Concrete subclass that passes its object straight to the BaseWrapper constructor.
 */
public class WrappedObject extends BaseWrapper {
    public WrappedObject(Object obj) {
        super(obj);
    }
}

/*
 * Concrete DictHolder; the int argument is ignored, and only the MutableDict constructor forwards
 * to super.
 */
package unnamed;

public final class DefaultDictHolder extends DictHolder {
    public DefaultDictHolder(int i) {
    }

    public DefaultDictHolder() {
    }

    public DefaultDictHolder(MutableDict mutableDict) {
        super(mutableDict);
    }
}

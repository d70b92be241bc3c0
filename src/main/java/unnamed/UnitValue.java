/*
 * Treats every UnitValue as equal to every other and gives them all one shared hash code, so
 * equality and hashing agree. Callers can use the shared instance rather than the deprecated
 * constructor.
 */
package unnamed;

public final class UnitValue extends BaseValue {
    public static final UnitValue instance = new UnitValue();

    @Deprecated
    public UnitValue() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnitValue;
    }

    @Override
    public final int hashCode() {
        return UnitValue.class.hashCode();
    }
}

/*
 * Holds an owner, a value, a name and a kind, all final and set once in the constructor.
 */
package unnamed;

public final class SimpleValue extends BaseValue {
    public final String kind;
    public final String name;
    public final BaseValue.Owner owner;
    public final String value;

    public SimpleValue(BaseValue.Owner owner, String value, String name, String kind) {
        this.owner = owner;
        this.value = value;
        this.name = name;
        this.kind = kind;
    }
}

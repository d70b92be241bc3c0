/*
 * Typed key whose identity is its non-empty name: equals, hashCode and toString all derive from
 * the name alone.
 */
package unnamed

public class AttributeKey<T>(name: String) {


    init {
        if(name.length == 0) {
            throw (IllegalStateException("Name can\'t be blank"));
        };
    }

    public override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true;
        };
        // Type arguments are erased, so an AttributeKey<Int> and an AttributeKey<String> with the
        // same name are equal.
        if(other == null || AttributeKey::class != other::class) {
            return false;
        } else {
            return this.name == (other as AttributeKey<*>).name;
        };
    }

    private val name: String = name
    public fun getName(): String {
        return this.name;
    }

    public override fun hashCode(): Int {
        return this.name.hashCode();
    }

    public override fun toString(): String {
        return ("AttributeKey: " + this.name);
    }

}

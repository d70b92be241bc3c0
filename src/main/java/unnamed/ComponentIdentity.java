/*
 * Immutable value that pairs a component name with an integer id; equality, hashing and the text
 * form are all built from both fields.
 */
package unnamed;

public final class ComponentIdentity {
    public final String componentName;

    public final int id;

    public ComponentIdentity(String componentName, int id) {
        this.componentName = componentName;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ComponentIdentity.class != obj.getClass()) {
            return false;
        }
        ComponentIdentity componentIdentity = (ComponentIdentity) obj;
        if (this.id != componentIdentity.id) {
            return false;
        }
        String str = this.componentName;
        // Null-aware name check: two null names count as equal, while a null and a non-null name
        // do not.
        if (str != null) {
            return str.equals(componentIdentity.componentName);
        }
        if (componentIdentity.componentName != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.componentName;
        // Example: name "a" (hash 97) with id 2 gives 97*31+2 = 3009; a null name adds 0, so the
        // hash is just the id.
        return ((str != null ? str.hashCode() : 0) * 31) + this.id;
    }

    @Override
    public final String toString() {
        return "ComponentIdentity{componentName='" + this.componentName + "', uniqueId=" + this.id + '}';
    }
}

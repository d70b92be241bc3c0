/*
 * Immutable value pairing a car id with its display name. It has Kotlin-style null checks, value
 * equality and a text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AssociatedCarName {
    public final String id;

    public final String name;

    /**
     * isUserRenamed is accepted but not stored. toString always prints true for it, and hashCode
     * adds a fixed 1231 in its place.
     */
    public AssociatedCarName(String id, String name, boolean isUserRenamed) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssociatedCarName)) {
            return false;
        }
        AssociatedCarName associatedCarName = (AssociatedCarName) other;
        // Equality looks only at id and name.
        if (!Intrinsics.areEqual(this.id, associatedCarName.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, associatedCarName.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.id.hashCode();
        // For an id hash of 1 and a name hash of 2: 31*(31*1+2)+1231 = 1023+1231 = 2254.
        return (31 * ((31 * result) + this.name.hashCode())) + 1231;
    }

    public String toString() {
        return "AssociatedCarName(id=" + this.id + ", name=" + this.name + ", isUserRenamed=true)";
    }
}
